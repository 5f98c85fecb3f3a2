package qualatra.io4;

import qualatra.base.Preconditions;
import qualatra.collect.ImmutableSet;
import qualatra.collect.TreeTraverser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

/**
 * Provides utility methods for working with files.
 */
public final class Files {

	public static final TreeTraverser<File> fileTreeTraverser =
			new TreeTraverser<File>() {
				@Override
				public String toString() {
					return "Files.fileTreeTraverser()";
				}
			};

	public static final qualatra.graph4.Node<File> fileType =
			new qualatra.graph4.Node<File>() {};

	/**
	 * Returns a new {@link ByteSink} for writing bytes to the given file. The given {@code modes}
	 * control how the file is opened for writing. When no mode is provided, the file will be
	 * truncated before writing. When the {@link FileWriteMode#APPEND APPEND} mode is provided,
	 * writes will append to the end of the file without truncating it.
	 */
	public static ByteSink asByteSink(File file, FileWriteMode... modes) {
		// No file is opened here; each openStream call opens it anew and truncates it unless
		// APPEND is given.
		return new FileByteSink(file, modes);
	}

	/**
	 * Returns a new {@link CharSink} for writing characters to the given file using the given
	 * character set. The given {@code modes} control how the file is opened for writing, as in
	 * {@link #asByteSink(File, FileWriteMode...)}.
	 */
	public static CharSink asCharSink(File file, Charset charset, FileWriteMode... modes) {
		// The mode and charset are fixed once; each write opens a fresh writer.
		return asByteSink(file, modes).asCharSink(charset);
	}

	/**
	 * Writes the given characters to the file, encoded with the given charset, replacing its
	 * contents.
	 */
	@Deprecated
	public static void writeString(CharSequence charSequence, File to, Charset charset) throws IOException {
		// No mode is passed, so the file is truncated before writing.
		asCharSink(to, charset).write(charSequence);
	}

	public static void writeBytes(byte[] asBytes, File to) throws IOException {
		// No mode is passed, so existing contents are replaced.
		asByteSink(to).write(asBytes);
	}

	public static final class FileByteSink extends ByteSink {

		public final File file;
		public final ImmutableSet<FileWriteMode> modes;

		public FileByteSink(File file, FileWriteMode... modes) {
			this.file = Preconditions.checkNotNull(file);
			// Copied into a set, so passing APPEND more than once has the same effect as passing
			// it once.
			this.modes = ImmutableSet.copyOf(modes);
		}

		@Override
		public FileOutputStream openStream() throws FileNotFoundException {
			// FileOutputStream creates a missing file and throws FileNotFoundException when the
			// path cannot be opened, for example a directory.
			return new FileOutputStream(file, modes.contains(FileWriteMode.APPEND));
		}

		@Override
		public String toString() {
			return "Files.asByteSink("
					+ file
					+ ", "
					+ modes
					+ ")";
		}
	}
}
