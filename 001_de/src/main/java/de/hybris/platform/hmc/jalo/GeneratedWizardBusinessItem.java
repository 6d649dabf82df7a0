package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.c2l.LocalizableItem;

/**
* Generated class for type {@link de.hybris.platform.hmc.jalo.WizardBusinessItem WizardBusinessItem}.
*/
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedWizardBusinessItem extends LocalizableItem
{
}
