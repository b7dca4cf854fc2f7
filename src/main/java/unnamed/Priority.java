/*
 * Task priority levels, ordered lowest to highest by ordinal.
 */
package unnamed;

public enum Priority {
   LOW,
   NORMAL,
   HIGH,
   IMMEDIATE;

   private Priority() {
   }

   /**
    * Returns other minus self, so higher priority sorts first. A non-Prioritized other counts as
    * NORMAL, e.g. self HIGH gives 1 − 2 = −1.
    */
   public static <Y> int comparePriority(Prioritized self, Y other) {
      return (other instanceof Prioritized ? ((Prioritized)other).getPriority() : NORMAL).ordinal() - self.getPriority().ordinal();
   }
}
