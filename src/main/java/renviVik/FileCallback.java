package renviVik;

import java.io.File;

/**
 * Receives the file chosen by a file selection.
 */
public abstract interface FileCallback
{
  public abstract void onFileSelected(File file);
}
