package unnamed;

/** Stand-in for a measurement internal type: prepares measurement uploads. */
public class UploadService {
    public final MeasurementLog logger = new MeasurementLog();

    public void prepareUpload() {
    }

    public MeasurementLog getLogger() {
        return logger;
    }
}
