/*
 * Maps each language model to its own payload interface and back again. The interface name is
 * Language's package, a dot, "Language" and the model's PK string, so a PK of 123 gives
 * Language123 in that package. The InterfaceGenerator loads or creates the interface, passing
 * Language as its supertype. extractLanguagePk reverses the mapping by stripping that same prefix.
 */
package de.hybris.platform.validation.services.impl;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.validation.payloads.language.Language;
import de.hybris.platform.validation.services.InterfaceGenerator;
import de.hybris.platform.validation.services.LanguagePayloadService;

import java.util.Objects;

public class DefaultLanguagePayloadService implements LanguagePayloadService
{

	private final InterfaceGenerator interfaceGenerator;

	public DefaultLanguagePayloadService(final InterfaceGenerator interfaceGenerator)
	{
		this.interfaceGenerator = interfaceGenerator;
	}

	@Override
	public Class<? extends Language> getOrGenerateInterface(final LanguageModel languageModel)
	{
		Objects.requireNonNull(languageModel, "languageModel cannot be null");
		Objects.requireNonNull(languageModel.getPk(),"languageModel.pk cannot be null");
		// With a blank PK, the name would be Language itself, which already exists and which
		// extractLanguagePk rejects as having no suffix.
		if(languageModel.getPk().toString().isBlank() )
		{
			throw new IllegalArgumentException("LanguageModel.pk cannot be blank");
		}
		final String interfaceName = buildInterfaceName(languageModel);
		final Class<Language> payloadSuperClass = Language.class;
		// This cast is unchecked at run time.
		return (Class<? extends Language>) interfaceGenerator.getOrGenerateInterface(interfaceName, payloadSuperClass);
	}

	private String buildInterfaceName(LanguageModel languageModel) {
		return Language.class.getPackageName() + "." + Language.class.getSimpleName() + languageModel.getPk().toString();
	}

	@Override
	public String extractLanguagePk(final Class<? extends Language> payload)
	{
		Objects.requireNonNull(payload, "payload cannot be null");
		// Only the start of the name is tested, so any class whose name begins with the prefix
		// passes.
		if(!payload.getName().startsWith(Language.class.getPackageName() + "." + Language.class.getSimpleName()))
		{
			throw new IllegalArgumentException("Language subclass has invalid prefix");
		}
		if(payload.getName().length() == (Language.class.getPackageName() + "." + Language.class.getSimpleName()).length())
		{
			throw new IllegalArgumentException("Missing suffix of the Language subclass");
		}
		// Returns everything after the prefix, so a class named Language123 yields "123".
		return payload.getName().substring((Language.class.getPackageName() + "." + Language.class.getSimpleName()).length());
	}

}
