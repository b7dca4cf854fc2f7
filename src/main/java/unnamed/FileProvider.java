/*
 * Declares one accessor, getFile, for any type that supplies a File.
 */
package unnamed;

import java.io.File;

public interface FileProvider {
    public File getFile();
}
