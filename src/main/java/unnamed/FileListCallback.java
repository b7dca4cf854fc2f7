/*
 * Callback that receives a list of files and returns a boolean to its caller.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface FileListCallback {
    boolean onFilesReady(List<File> files);
}
