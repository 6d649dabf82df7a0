/*
 * Saves the driver's current screen as a temporary file and copies it as a PNG into the output
 * folder under the orchestration work directory. A copy failure is printed and swallowed, so
 * callers carry on without the image.
 */
package de.hybris.platform.ui;

import de.hybris.platform.orchestration.Orchestration;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;

public class UIActions
{
	public static void takeScreenshot(final TakesScreenshot driver, final String filename)
	
	{
		final File scrFile = driver.getScreenshotAs(OutputType.FILE);
		try
		{
			FileUtils.copyFile(scrFile, new File(Orchestration.getWorkDir() + "/output/" + filename + ".png"));
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}

	}

}
