package com.dalsadex.util

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Locale

object FileUtils {
    private const val ONE_MB = 1048576L
    private const val ONE_KB = 1024L
    /**
     * Upper bound of bytes per transferFrom call, 30 MB, so large files are copied in several
     * passes.
     */
    private const val FILE_COPY_BUFFER_SIZE = ONE_MB * 30

    @JvmStatic
    fun getFileExtension(filePath: String): String? {
        var extension: String? = null
        val index = filePath.lastIndexOf('.')
        // Needs a dot with at least one character after it, placed after the last '/': "a/b.JPG"
        // gives "jpg", while "dir.v1/file" and "name." give null. The fixed locale keeps
        // lowercasing independent of the device language.
        if (index != -1 && filePath.length - index > 1 && index > filePath.lastIndexOf('/')) {
            extension = filePath.substring(index + 1).toLowerCase(Locale.ENGLISH)
        }
        return extension
    }

    @SuppressWarnings("SimplifiableIfStatement")
    fun isSamePath(path1: String?, path2: String?): Boolean {
        // Covers identical strings and both paths being null.
        if (path1 == path2) {
            return true
        }

        // Null and empty count as the same path, so null against "" is true.
        if (path1 == null || path1.isEmpty()) {
            return path2 == null || path2.isEmpty()
        }

        if (path2 == null || path2.isEmpty()) {
            return false
        }

        val unwrappedPath1 = unwrapFromUri(path1)
        val unwrappedPath2 = unwrapFromUri(path2)

        return unwrappedPath1 == unwrappedPath2
    }

    fun unwrapFromUri(fileUri: String): String {
        if (fileUri.isEmpty()) {
            return fileUri
        }

        var path: String = fileUri
        var schemeIndex = path.indexOf("://")

        if (schemeIndex != -1) {
            val leadingSlashIndex = schemeIndex + 3
            if (path[leadingSlashIndex] == '/') {
                schemeIndex = leadingSlashIndex + 1
                path = path.substring(schemeIndex)
            } else {
                path = path.substring(leadingSlashIndex)
            }
        }

        // Adds a leading '/' unless one is present or the second character is ':', so a drive form
        // like "C:..." is kept as is.
        if (path[0] != '/' && path.getOrNull(1) != ':') {
            path = "/" + path
        }

        return path
    }

    @JvmStatic
    fun wrapToUri(filePath: String): String {
        if (filePath.isEmpty()) {
            return filePath
        } else {
            // Anything already carrying a scheme is returned unchanged.
            if (filePath.contains("://")) {
                return filePath
            } else if (filePath[0] == '/') {
                return "file://" + filePath
            } else {
                return "file:///" + filePath
            }
        }
    }

    @Throws(IOException::class)
    fun copyFile(srcFile: File?, destFile: File?, preserveFileDate: Boolean = true) {
        if (srcFile == null) {
            throw NullPointerException("Source must not be null")
        }
        if (destFile == null) {
            throw NullPointerException("Destination must not be null")
        }
        if (!srcFile!!.exists()) {
            throw FileNotFoundException("Source '$srcFile' does not exist")
        }
        if (srcFile!!.isDirectory()) {
            throw IOException("Source '$srcFile' exists but is a directory")
        }
        // Canonical paths catch different spellings of the same file; opening the output stream on
        // the source would truncate it before reading.
        if (srcFile!!.getCanonicalPath() == destFile!!.getCanonicalPath()) {
            throw IOException("Source '$srcFile' and destination '$destFile' are the same")
        }
        val parentFile = destFile!!.getParentFile()
        if (parentFile != null) {
            // mkdirs returns false when the directory already exists, so isDirectory separates
            // that case from a real failure.
            if (!parentFile!!.mkdirs() && !parentFile!!.isDirectory()) {
                throw IOException("Destination '$parentFile' directory cannot be created")
            }
        }
        if (destFile!!.exists() && !destFile!!.canWrite()) {
            throw IOException("Destination '$destFile' exists but is read-only")
        }
        doCopyFile(srcFile, destFile, preserveFileDate)
    }

    @Throws(IOException::class)
    private fun doCopyFile(srcFile: File, destFile: File, preserveFileDate: Boolean) {
        if (destFile.exists() && destFile.isDirectory()) {
            throw IOException("Destination '$destFile' exists but is a directory")
        }
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        var input: FileChannel? = null
        var output: FileChannel? = null
        try {
            fis = FileInputStream(srcFile)
            fos = FileOutputStream(destFile)
            input = fis!!.getChannel()
            output = fos!!.getChannel()
            val size = input!!.size()
            var pos: Long = 0
            var count: Long
            // pos advances by the bytes actually transferred. For 70 MB the requested counts are
            // 30, 30 and 10 MB.
            while (pos < size) {
                count = if (size - pos > FILE_COPY_BUFFER_SIZE) FILE_COPY_BUFFER_SIZE else size - pos
                pos += output!!.transferFrom(input, pos, count)
            }
        } finally {
            IOUtils.closeQuietly(output)
            IOUtils.closeQuietly(fos)
            IOUtils.closeQuietly(input)
            IOUtils.closeQuietly(fis)
        }

        // Checked after the streams are closed, so a short copy raises an error even though the
        // loop ended.
        if (srcFile.length() != destFile.length()) {
            throw IOException("Failed to copy full contents from '$srcFile' to '$destFile'")
        }
        if (preserveFileDate) {
            // The boolean result of setLastModified is ignored.
            destFile.setLastModified(srcFile.lastModified())
        }
    }


    fun deleteQuietly(filePath: String?): Boolean {
        if (filePath == null) {
            return false
        }
        return deleteQuietly(File(filePath))
    }

    /**
     * Deletes a file silently.
     *
     * @param file File or null if a file was not specified
     */
    fun deleteQuietly(file: File?): Boolean {
        // Contents are removed first because File.delete fails on a non-empty directory. Errors
        // from cleaning are swallowed, and delete then reports false.
        if (file == null) {
            return false
        }
        try {
            if (file.isDirectory) {
                cleanDirectory(file)
            }
        } catch (ignored: Exception) {
        }

        try {
            return file.delete()
        } catch (ignored: Exception) {
            return false
        }

    }

    @Throws(IOException::class)
    fun cleanDirectory(directory: File) {
        if (!directory.exists()) {
            val message = "$directory does not exist"
            throw IllegalArgumentException(message)
        }

        if (!directory.isDirectory) {
            val message = "$directory is not a directory"
            throw IllegalArgumentException(message)
        }

        val files = directory.listFiles() ?: // null if security restricted
        throw IOException("Failed to list contents of $directory")

        // Every child is still tried after a failure; only the last IOException is rethrown.
        var exception: IOException? = null
        for (file in files) {
            try {
                forceDelete(file)
            } catch (ioe: IOException) {
                exception = ioe
            }

        }

        if (null != exception) {
            throw exception
        }
    }

    @Throws(IOException::class)
    fun forceDelete(file: File) {
        if (file.isDirectory) {
            deleteDirectory(file)
        } else {
            // Existence is read before deleting so a failed delete can raise FileNotFoundException
            // instead of a generic IOException.
            val filePresent = file.exists()
            if (!file.delete()) {
                if (!filePresent) {
                    throw FileNotFoundException("File does not exist: $file")
                }
                val message = "Unable to delete file: $file"
                throw IOException(message)
            }
        }
    }


    @Throws(IOException::class)
    fun deleteDirectory(directory: File) {
        // A missing directory is a no-op here, whereas cleanDirectory throws for it.
        if (!directory.exists()) {
            return
        }

        cleanDirectory(directory)
        if (!directory.delete()) {
            val message = "Unable to delete directory $directory."
            throw IOException(message)
        }
    }

    @Throws(FileNotFoundException::class, IOException::class)
    fun copyFile(src: File?, dest: File?) {
        // Passes true, so the destination takes the source's modification time.
        copyFile(src, dest, true)
    }
}
