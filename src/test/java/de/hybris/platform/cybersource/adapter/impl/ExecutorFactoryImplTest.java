/*
 * Checks how the CyberSource executor factory fills its executor's properties from cybs.properties
 * in the platform home's config folder. Before each test the platform home system property points
 * at a temporary folder, and afterwards the previous value is put back. Two tests write the
 * settings file there; all three ask the factory for an executor and read its properties through
 * RequestExecutorImpl. Blank or absent key and log folders must come back as folders under the
 * platform home, while folders that the settings name are kept.
 */
package de.hybris.platform.cybersource.adapter.impl;

import static org.junit.Assert.assertEquals;

import de.hybris.bootstrap.config.ConfigUtil;
import de.hybris.platform.core.Registry;
import de.hybris.platform.cybersource.adapter.CybersourceExecutor;
import de.hybris.platform.cybersource.adapter.CybersourceExecutorFactory;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;


public class ExecutorFactoryImplTest extends HybrisJUnit4Test
{
	@Rule
	public TemporaryFolder platformHome = new TemporaryFolder();

	private CybersourceExecutorFactory factory;
	private String homeBefore;

	/**
	 * The previous value is recorded before it is overwritten, because System properties last
	 * beyond a single test.
	 */
	@Before
	public void setUpPlatformHome()
	{
		factory = (CybersourceExecutorFactory) Registry.getApplicationContext().getBean("cybersourceExecutorFactory");
		homeBefore = System.getProperty(ConfigUtil.PLATFORM_HOME);
		System.setProperty(ConfigUtil.PLATFORM_HOME, platformHome.getRoot().getAbsolutePath());
	}

	@After
	public void restorePlatformHome()
	{
		// A null previous value means the property was unset. System.setProperty throws on a null
		// value, so the property is cleared instead.
		if (homeBefore == null)
		{
			System.clearProperty(ConfigUtil.PLATFORM_HOME);
		}
		else
		{
			System.setProperty(ConfigUtil.PLATFORM_HOME, homeBefore);
		}
	}

	/**
	 * Creates config under the temporary platform home and writes cybs.properties into it.
	 * newFolder fails if config already exists, so a test may call this only once.
	 */
	private File writeSettings(final String text) throws Exception
	{
		final File config = platformHome.newFolder("config");
		return Files.writeString(new File(config, "cybs.properties").toPath(), text).toFile();
	}

	@Test
	public void theExecutorIsBuiltFromTheCybsPropertiesOfTheConfigurationFolder() throws Exception
	{
		// keysDirectory is given blank and logDirectory is not given at all. Both must come back
		// under the platform home, as config/security and log.
		writeSettings("merchantID=testmerchant\nsendToProduction=false\nkeysDirectory=\n");

		final CybersourceExecutor executor = factory.getCybersourceExecutor();

		final Properties properties = ((RequestExecutorImpl) executor).getProperties();
		assertEquals("testmerchant", properties.getProperty("merchantID"));
		assertEquals("false", properties.getProperty("sendToProduction"));
		assertEquals(new File(platformHome.getRoot(), "config/security").getAbsolutePath(),
				properties.getProperty("keysDirectory"));
		assertEquals(new File(platformHome.getRoot(), "log").getAbsolutePath(), properties.getProperty("logDirectory"));
	}

	@Test
	public void foldersThatTheSettingsNameAreKept() throws Exception
	{
		writeSettings("merchantID=testmerchant\nkeysDirectory=/srv/keys\nlogDirectory=/srv/log\n");

		final Properties properties = ((RequestExecutorImpl) factory.getCybersourceExecutor()).getProperties();
		assertEquals("/srv/keys", properties.getProperty("keysDirectory"));
		assertEquals("/srv/log", properties.getProperty("logDirectory"));
	}

	/**
	 * The CyberSource client's jar ships a cybs.properties of blank settings at the root of the class path, so the
	 * fallback always finds one there.
	 */
	@Test
	public void withoutCybsPropertiesInTheConfigurationFolderTheClassPathsAreTaken()
	{
		// No settings file is written, so the factory must fall back: merchantID is then empty,
		// and keysDirectory still resolves to config/security under the temporary home.
		final Properties properties = ((RequestExecutorImpl) factory.getCybersourceExecutor()).getProperties();

		assertEquals("", properties.getProperty("merchantID"));
		assertEquals(new File(platformHome.getRoot(), "config/security").getAbsolutePath(),
				properties.getProperty("keysDirectory"));
	}
}
