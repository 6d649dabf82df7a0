package de.hybris.platform.addonsupport.setup.impl;

import de.hybris.platform.servicelayer.event.events.AbstractEvent;
import de.hybris.platform.servicelayer.impex.ImportResult;
import de.hybris.platform.servicelayer.impex.ImportService;
import de.hybris.platform.servicelayer.impex.impl.StreamBasedImpExResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationListener;
import org.springframework.context.PayloadApplicationEvent;


/**
 * Imports the sample data of an add-on, its ImpEx files on the class path, when it gets an event published through the
 * tenant's application context.
 */
public class GenericAddOnSampleDataEventListener implements ApplicationListener<PayloadApplicationEvent<? extends AbstractEvent>>
{
	private static final Logger LOG = Logger.getLogger(GenericAddOnSampleDataEventListener.class.getName());

	private ImportService importService;
	private List<String> sampleDataFiles = Collections.emptyList();

	@Override
	public void onApplicationEvent(final PayloadApplicationEvent<? extends AbstractEvent> event)
	{
		onEvent(event.getPayload());
	}

	/**
	 * Imports the sample data files in their order.
	 *
	 * @throws IllegalStateException
	 *            if a file is missing or doesn't import
	 */
	protected void onEvent(final AbstractEvent event)
	{
		for (final String file : sampleDataFiles)
		{
			try (InputStream in = GenericAddOnSampleDataEventListener.class.getResourceAsStream(file))
			{
				if (in == null)
				{
					throw new IllegalStateException("no sample data file " + file + " on the class path");
				}
				final ImportResult result = importService.importData(new StreamBasedImpExResource(in, "UTF-8", ';'));
				if (!result.isSuccessful())
				{
					throw new IllegalStateException("sample data file " + file + ": " + result);
				}
				LOG.info("imported sample data file " + file);
			}
			catch (final IOException e)
			{
				throw new UncheckedIOException("cannot read sample data file " + file, e);
			}
		}
	}

	@Required
	public void setImportService(final ImportService importService)
	{
		this.importService = importService;
	}

	/**
	 * @param sampleDataFiles
	 *           the absolute class path names of the add-on's ImpEx files of sample data
	 */
	public void setSampleDataFiles(final List<String> sampleDataFiles)
	{
		this.sampleDataFiles = sampleDataFiles;
	}
}
