package org.netbeans.modules.j2me.emulator;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import org.openide.TopManager;
import org.openide.filesystems.EnvironmentNotSupportedException;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;

public class Support
{
	/**
	 * The path is whatever the filesystem passes to addClassPath during prepareEnvironment. If it
	 * is called more than once, the last value wins. If it is never called, the result is null.
	 */
	public static String getFSPath(final FileSystem fs) throws IOException
	{
		final String[] arr = new String [1];
		try
		{
			fs.prepareEnvironment(new FileSystem.Environment()
			{
				public void addClassPath(String cp)
				{
					arr[0] = cp;
				}
			});
		}
		catch (EnvironmentNotSupportedException ense)
		{
			IOException ioe = new IOException();
			// The environment failure is attached to a plain IOException, so callers handle only
			// one checked type.
			throw (IOException) TopManager.getDefault().getErrorManager().annotate(ioe, ense);
		}

		return ( arr[0] );
	}

	public static String getFOPath(FileObject fo) throws IOException
	{
		String file = getFSPath(fo.getFileSystem());

		// A root maps to the filesystem path itself. For other objects, a separator and the folder
		// path with extension are appended, for example "/fs" plus "/a/b/C.java".
		if (!fo.isRoot())
		{
			file += File.separatorChar + fo.getPackageNameExt(File.separatorChar, '.');
		}
		return ( file );
	}

	/**
	 * -1 means the counter is not yet seeded. Later calls continue from the last number used.
	 */
	private static int counter = -1;

	/**
	 * Create a temporary folder with a name that begins with
	 * <code>prefix</code>, followed by a non-negative integer and
	 * <code>extension</code>.
	 * @param prefix  the prefix to the folder name
	 * @param extension  the suffix to the folder name, ".tmp" if null
	 * @return  the temporary folder
	 * @exception  IOException
	 * @exception  IllegalArgumentException  if prefix is empty
	 */
	public static File createTempFolder(String prefix, String extension) throws IOException
	{
		if (prefix.length() < 1)
		{
			throw new IllegalArgumentException();
		}

		if (extension == null)
		{
			extension = ".tmp";
		}

		File dir = new File(System.getProperty("java.io.tmpdir"));
		for (; ; )
		{
			if (counter == -1)
			{
				Random random = new Random();
				// Masking with 0xffff gives a seed between 0 and 65535, so the number in the name
				// is never negative.
				counter = random.nextInt() & 0xffff;
			}

			File f = new File(dir, prefix + counter++ + extension);
			// mkdir fails when the name already exists. The loop then moves to the next number
			// until a directory is created.
			if (f.mkdir())
			{
				return ( f );
			}
			if (!f.exists())
			{
				throw new IOException("Cannot create folder " + f.getPath());
			}
		}
	}

	/** Creates a string from string array, where each element is separated by
	 * specified separator.
	 * @param arr array to process
	 * @param separator separator to insert
	 */
	public static String getArrayAsString(String[] arr, String separator)
	{
		StringBuffer sb = new StringBuffer(256);
		for (int i = 0; i < arr.length; i++)
		{
			// The separator goes only between elements, so {"a","b"} with ";" gives "a;b". An
			// empty array gives "".
			if (i > 0)
			{
				sb.append(separator);
			}
			sb.append(arr[i]);
		}

		return sb.toString();
	}
}
