/*
 * Static forwarders that call java.nio.file.Files operations, plus Path.toFile and
 * Consumer.accept, passing their arguments unchanged. Overloads share the name m and are told
 * apart by parameter types, while suffixed names such as m_2 or m$1 separate methods whose
 * parameter lists would otherwise clash, for example m_4, m_5 and m$1_2, which each take a single
 * Path. No state is held; each result, stream and exception comes from the forwarded call.
 */
package okhttp3;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

public final /* synthetic */ class Headers$$ExternalSyntheticApiModelOutline0 {
    /**
     * Returns the number of bytes copied from the stream into the file; copy options such as
     * REPLACE_EXISTING decide whether an existing target is overwritten instead of the call
     * failing.
     */
    public static /* synthetic */ long m(InputStream inputStream, Path path, CopyOption[] copyOptionArr) throws IOException {
        return Files.copy(inputStream, path, copyOptionArr);
    }

    public static /* synthetic */ long m(Path path, OutputStream outputStream) throws IOException {
        return Files.copy(path, outputStream);
    }

    public static /* synthetic */ BufferedReader m(Path path) throws IOException {
        return Files.newBufferedReader(path);
    }

    public static /* synthetic */ BufferedWriter m(Path path, Charset charset, OpenOption[] openOptionArr) throws IOException {
        return Files.newBufferedWriter(path, charset, openOptionArr);
    }

    public static /* synthetic */ BufferedWriter m(Path path, OpenOption[] openOptionArr) throws IOException {
        return Files.newBufferedWriter(path, openOptionArr);
    }

    public static /* synthetic */ File m_2(Path path) {
        return path.toFile();
    }

    /**
     * The raw Set is handed to Files.newByteChannel as its open options, so its elements are
     * expected to be OpenOption values.
     */
    public static /* synthetic */ SeekableByteChannel m(Path path, Set set, FileAttribute[] fileAttributeArr) throws IOException {
        return Files.newByteChannel(path, set, fileAttributeArr);
    }

    public static /* synthetic */ SeekableByteChannel m_3(Path path, OpenOption[] openOptionArr) throws IOException {
        return Files.newByteChannel(path, openOptionArr);
    }

    public static /* synthetic */ DirectoryStream m(Path path, DirectoryStream.Filter filter) throws IOException {
        return Files.newDirectoryStream(path, filter);
    }

    /**
     * Writes each element of the raw Iterable as one line, in UTF-8 since no charset is given, and
     * returns the same path.
     */
    public static /* synthetic */ Path m(Path path, Iterable iterable, OpenOption[] openOptionArr) throws IOException {
        return Files.write(path, iterable, openOptionArr);
    }

    public static /* synthetic */ Path m(Path path, FileVisitor fileVisitor) throws IOException {
        return Files.walkFileTree(path, fileVisitor);
    }

    public static /* synthetic */ List m_4(Path path) throws IOException {
        return Files.readAllLines(path);
    }

    /**
     * The returned Stream holds an open directory handle until closed; m_5 lists only direct
     * entries, while the walk overloads descend into subdirectories, with the int argument of
     * m(Path, int, ...) limiting the depth.
     */
    public static /* synthetic */ Stream m_5(Path path) throws IOException {
        return Files.list(path);
    }

    public static /* synthetic */ Stream m(Path path, int i, FileVisitOption[] fileVisitOptionArr) throws IOException {
        return Files.walk(path, i, fileVisitOptionArr);
    }

    public static /* synthetic */ Stream m(Path path, Charset charset) throws IOException {
        return Files.lines(path, charset);
    }

    public static /* synthetic */ Stream m(Path path, FileVisitOption[] fileVisitOptionArr) throws IOException {
        return Files.walk(path, fileVisitOptionArr);
    }

    public static /* synthetic */ void m(Consumer consumer, Object obj) {
        consumer.accept(obj);
    }

    public static /* synthetic */ String m$1(Path path) throws IOException {
        return Files.probeContentType(path);
    }

    public static /* synthetic */ Stream m$1_2(Path path) throws IOException {
        return Files.lines(path);
    }
}
