package renviVik;

import java.io.File;

/**
 * Receives the file chosen by a file selection.
 */
public interface FileCallback
{
  void onFileSelected(File file);
}
