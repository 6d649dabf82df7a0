/*
 * Runs during essential-data initialization for the extension: it reads a bundled CSV from the
 * classpath, imports it as UTF-8 ImpEx with semicolon separators, then reloads the validation
 * engine. Both services must be injected through the setters before this hook runs.
 */
package de.hybris.platform.oblarix.impex;

import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.servicelayer.impex.ImportService;
import de.hybris.platform.servicelayer.impex.impl.StreamBasedImpExResource;
import de.hybris.platform.validation.services.ValidationService;

import java.io.InputStream;

/**
 * Imports the essential data for this extension.
 */
@SystemSetup(extension = "oblarix")
public class HyendDataSetup
{
	private ImportService importService;

	private ValidationService validationService;

	@SystemSetup(extension = "oblarix", process = SystemSetup.Process.INIT, type = SystemSetup.Type.ESSENTIAL)
	public void createEssentialData()
	{

		final InputStream in = HyendDataSetup.class.getResourceAsStream("/data/hyend2essentialData.csv");
		importService.importData(new StreamBasedImpExResource(in, "UTF-8", ';'));

		// Reloaded after the import so the validation engine picks up whatever the import changed.
		validationService.reloadValidationEngine();
	}

	public void setImportService(final ImportService importService)
	{
		this.importService = importService;
	}

	public void setValidationService(final ValidationService validationService)
	{
		this.validationService = validationService;
	}

}
