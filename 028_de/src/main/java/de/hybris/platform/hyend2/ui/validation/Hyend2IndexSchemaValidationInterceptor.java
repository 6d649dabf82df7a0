/*
 * Validates an index schema model before saving. Its name must be unique according to the index
 * schema service, and every language it uses must also be among the available languages of its CAS
 * configuration.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.hyend2.services.IndexSchemaService;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import java.util.Collection;

public class Hyend2IndexSchemaValidationInterceptor implements ValidateInterceptor
{

	private IndexSchemaService indexSchemaService;

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2IndexSchemaModel))
		{
			return;
		}

		final Hyend2IndexSchemaModel indexSchema = (Hyend2IndexSchemaModel) model;
		// Uniqueness is checked before the languages, so a duplicate schema fails with the name
		// message even if its languages are also wrong.
		if (indexSchemaService.checkIfIndexSchemaExists(indexSchema))
		{
			throw new HyendValidationException("Name must be unique !");
		}

		final Collection<LanguageModel> languages = indexSchema.getLanguages();
		final Collection<LanguageModel> availableLanguages = indexSchema.getCasConfiguration().getAvailableLanguages();
		// The schema languages must be a subset of the available ones. Schema {en, de} against
		// available {en, de, fr} passes, {en, it} fails, and an empty schema list always passes.
		final boolean containsAll = availableLanguages.containsAll(languages);

		if (!containsAll)
		{
			throw new HyendValidationException(
					"Languages cannot have values that are not defined for CAS/EAC configuration ('Available languages')");
		}
	}

	public void setIndexSchemaService(final IndexSchemaService indexSchemaService)
	{
		this.indexSchemaService = indexSchemaService;
	}
}
