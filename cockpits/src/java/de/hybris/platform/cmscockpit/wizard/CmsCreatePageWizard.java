package de.hybris.platform.cmscockpit.wizard;

import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cockpit.services.config.UIConfigurationService;
import de.hybris.platform.cockpit.services.config.WizardConfiguration;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Wizard;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;


/**
 * The base of a wizard that creates an item for a browser section: it builds and shows a {@link CmsWizard} under the
 * parent component.
 */
public abstract class CmsCreatePageWizard
{
	protected final BrowserSectionModel model;
	protected final Component parent;

	public CmsCreatePageWizard(final BrowserSectionModel model, final Component parent)
	{
		this.model = model;
		this.parent = parent;
	}

	/**
	 * Builds the wizard and shows it.
	 */
	public abstract Wizard start();

	/**
	 * @return the configuration of the wizard's mandatory page, null for none
	 */
	protected abstract WizardConfiguration getWizardConfiguration();

	protected UIConfigurationService getUIConfigurationService()
	{
		return UISessionUtils.getCurrentSession().getUiConfigurationService();
	}

	protected GenericRandomNameProducer getGenericRandomNameProducer()
	{
		return (GenericRandomNameProducer) SpringUtil.getBean("genericRandomNameProducer");
	}
}
