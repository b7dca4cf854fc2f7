/*
 * Wraps a non-null ClockHolder with a mutable timestamp that starts at 0.
 */
package unnamed;

public final class ValueHolder
{

	public ValueHolder(ClockHolder clockholder)
	{
		ObjectChecks.checkNotNull(clockholder);
		value = clockholder;
	}

	public long timestamp;
	public final ClockHolder value;
}
