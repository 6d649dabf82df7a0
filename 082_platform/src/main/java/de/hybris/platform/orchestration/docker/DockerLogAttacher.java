/*
 * Copies a container's stdout and stderr to System.out. For each stream, a reader task follows
 * Docker's log output into a PipedOutputStream. A printer task reads the connected
 * PipedInputStream line by line and prints each line with a container and stream prefix. All four
 * tasks run on the supplied executor. Each reader blocks once its pipe's buffer is full until its
 * printer drains it, so the executor must run them concurrently.
 */
package de.hybris.platform.orchestration.docker;

import com.spotify.docker.client.DockerClient;
import com.spotify.docker.client.exceptions.DockerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DockerLogAttacher {

    public static final Logger logger = LoggerFactory.getLogger(DockerLogAttacher.class);

    private final ExecutorService es;
    private final DockerClient dockerClient;

    public DockerLogAttacher(final DockerClient dockerClient, ExecutorService es) {
        this.es = es;
        this.dockerClient = dockerClient;
    }

    public void redirectContainerLogsToStdOut(String containerId) throws IOException {

        final PipedInputStream pisStdOut = new PipedInputStream();
        final PipedInputStream pisStdErr = new PipedInputStream();

        // Connecting each pipe before any task starts means every printer reads from a pipe that
        // already has its writer.
        final PipedOutputStream posStdOut = new PipedOutputStream(pisStdOut);
        final PipedOutputStream posStdErr = new PipedOutputStream(pisStdErr);

        runLogReader(containerId, posStdOut, StreamType.STDOUT);
        runLogReader(containerId, posStdErr, StreamType.STDERR);

        runLogPrinter(containerId, pisStdOut, StreamType.STDOUT);
        runLogPrinter(containerId, pisStdErr, StreamType.STDERR);
    }

    private void runLogReader(final String containerId, final OutputStream os, final StreamType streamType) {
       es.execute(() -> {
            Thread.currentThread().setName("log-reader-" + streamType.toString().toLowerCase() + "-" + getContainerShortId(containerId));
            try {
                // Follow keeps the call open while the container logs; only the requested stream
                // type is fetched, so passing os as both attach targets sends just that stream to
                // it.
                dockerClient.logs(containerId, streamType.getLogsParam(), DockerClient.LogsParam.follow()).attach(os, os, true);
            } catch (IOException | DockerException | InterruptedException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closing the writer signals end of stream to the matching printer, ending its
                    // loop even when reading failed.
                    os.close();
                } catch (IOException ignored) {
                }
            }
        });
    }

    private void runLogPrinter(final String containerId, InputStream is, final StreamType streamType) {
        es.execute(() -> {
            Thread.currentThread().setName("log-printer-" + streamType.toString().toLowerCase() + "-" + getContainerShortId(containerId));
            try(
                    Scanner scOut = new Scanner(is)
            ) {
                while (scOut.hasNext()) {
                    String line =scOut.nextLine();
                    // With STDOUT, container id abcdef1234567890 and the line ready, this prints
                    // [Container abcdef123456] [stdout] ready.
                    System.out.println("[Container " + getContainerShortId(containerId) + "] [" + streamType.toString().toLowerCase() +"] " + line);
                }
            }
        });

    }

    public enum StreamType {
        STDOUT, STDERR;

        public DockerClient.LogsParam getLogsParam() {
            switch (this) {
                case STDOUT:
                    return DockerClient.LogsParam.stdout();
                case STDERR:
                    return DockerClient.LogsParam.stderr();
            }
            return null;
        }
    }

    private String getContainerShortId(String containerId) {
        // Needs an id of at least 12 characters; the first 12 form Docker's usual short id.
        return containerId.substring(0, 12);
    }
}
