/*
 * At the essential-data step of both initialization and update, imports the bundle-rule
 * constraints from a class-path CSV and then reloads the validation engine so they take effect.
 * Both services are injected through the required setters and must be set before the setup method
 * runs.
 */
package de.hybris.platform.configurablebundleservices.setup;

import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.servicelayer.impex.ImportService;
import de.hybris.platform.servicelayer.impex.impl.StreamBasedImpExResource;
import de.hybris.platform.validation.services.ValidationService;

import org.springframework.beans.factory.annotation.Required;


/**
 * The essential data of the bundle services: the constraints of bundle rules, loaded into the validation engine.
 */
@SystemSetup(extension = "configurablebundleservices")
public class ConfigurableBundleServicesSystemSetup
{
	private ImportService importService;
	private ValidationService validationService;

	/**
	 * Imports the constraints (configurablebundleservices/validation_constraints.csv) and reloads the validation engine.
	 */
	@SystemSetup(type = SystemSetup.Type.ESSENTIAL, process = SystemSetup.Process.ALL)
	public void createConstraints()
	{
		// The CSV is read as UTF-8, with ';' between fields.
		importService.importData(new StreamBasedImpExResource(
				ConfigurableBundleServicesSystemSetup.class.getResourceAsStream("/configurablebundleservices/validation_constraints.csv"),
				"UTF-8", ';'));
		// Runs after the import so that the reloaded engine includes the constraints just
		// imported.
		validationService.reloadValidationEngine();
	}

	@Required
	public void setImportService(final ImportService importService)
	{
		this.importService = importService;
	}

	@Required
	public void setValidationService(final ValidationService validationService)
	{
		this.validationService = validationService;
	}
}
