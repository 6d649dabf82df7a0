/*
 * Runs the PropertiesToCMD main method in-process and captures what it prints to standard output.
 * System.out is restored in a finally block so that a failure cannot leave the stream redirected.
 * The tests check the key prefix and the option switches on a one-entry properties file. They also
 * check that a missing file prints nothing to standard output while a FileNotFoundException trace
 * reaches standard error.
 */
package de.hybris.platform.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;


public class PropertiesToCMDTest
{
	private String run(final String... args)
	{
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Auto-flush pushes every print into the buffer before it is read back.
		System.setOut(new PrintStream(printed, true));
		try
		{
			PropertiesToCMD.main(args);
		}
		finally
		{
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void printsTheCommandLineOfAPropertiesFile() throws Exception
	{
		final File file = File.createTempFile("env", ".properties");
		file.deleteOnExit();
		Files.write(file.toPath(), "db.url_main=jdbc:x\n".getBytes(StandardCharsets.ISO_8859_1));

		// Worked example: key db.url_main becomes y_db_url__main, with the dot turned into one
		// underscore and the underscore doubled, then quoted after -e and followed by a space and
		// the line separator. With -k p_ and -a "--env " the prefix and the option change
		// accordingly.
		assertEquals("-e \"y_db_url__main=jdbc:x\" " + System.lineSeparator(), run("-F", file.getPath()));
		assertEquals("--env \"p_db_url__main=jdbc:x\" " + System.lineSeparator(),
				run("-f", file.getPath(), "-k", "p_", "-a", "--env "));
	}

	@Test
	public void missingFilePrintsNothingOnStandardOutput()
	{
		final PrintStream err = System.err;
		final ByteArrayOutputStream trace = new ByteArrayOutputStream();
		// Standard error is redirected to capture the stack trace and restored in finally before
		// the trace is checked.
		System.setErr(new PrintStream(trace, true));
		try
		{
			assertEquals("", run("-f", new File("target/no-such.properties").getPath()));
		}
		finally
		{
			System.setErr(err);
		}
		assertTrue(trace.toString().contains("FileNotFoundException"));
	}
}
