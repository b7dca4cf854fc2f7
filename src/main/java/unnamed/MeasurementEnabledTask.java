/*
 * A Runnable that passes the stored AppInfo to the measurement service held by its
 * AppMeasurementService host, then reports completion.
 */
package unnamed;

import android.os.RemoteException;

public final class MeasurementEnabledTask implements Runnable
{

	public MeasurementEnabledTask(AppMeasurementService appmeasurementservice, AppInfo appinfo)
	{
		host = appmeasurementservice;
		measurementEnabled = appinfo;
	}

	public final void run()
	{
		AppMeasurementService appmeasurementservice = host;
		MeasurementService measurementservice = appmeasurementservice.service;
		// With no service bound the task logs and stops, and onServiceCallCompleted is not called.
		if(measurementservice == null)
		{
			appmeasurementservice.getLogger().error.log("Failed to send measurementEnabled to service");
			return;
		}
		try
		{
			measurementservice.sendMeasurementEnabled(measurementEnabled);
			// Completion is reported only after a successful send. A RemoteException is logged
			// instead, and completion is skipped.
			host.onServiceCallCompleted();
			return;
		}
		catch(RemoteException remoteexception)
		{
			host.getLogger().error.log("Failed to send measurementEnabled to the service", remoteexception);
		}
	}

	public final AppMeasurementService host;
	public final AppInfo measurementEnabled;
}
