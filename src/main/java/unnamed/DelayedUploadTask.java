/*
 * When run, this task calls prepareUpload on the service, logs that the upload is starting, then
 * calls startUploads on the held AppMeasurementInstance.
 */
package unnamed;

public final class DelayedUploadTask extends BaseTask {
    public final AppMeasurementInstance uploadManager;
    public final UploadService service;

    public DelayedUploadTask(UploadService uploadService, TaskExecutor taskExecutor, AppMeasurementInstance uploadManager) {
        super(taskExecutor);
        this.service = uploadService;
        this.uploadManager = uploadManager;
    }

    @Override
    public final void run() {
        this.service.prepareUpload();
        this.service.getLogger().info.log("Starting upload from DelayedRunnable");
        this.uploadManager.startUploads();
    }
}
