package de.hybris.platform.cmscockpit.wizard;

import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cockpit.services.config.UIConfigurationService;
import de.hybris.platform.cockpit.services.config.WizardConfiguration;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;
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
	 * @return the configuration of the wizard's mandatory page: the wizard configuration of the type of the section's
	 *         items (bean <code>wizardConfig.&lt;type&gt;</code>), null for none (or without a list section)
	 */
	protected WizardConfiguration getWizardConfiguration()
	{
		if (model instanceof ListBrowserSectionModel && ((ListBrowserSectionModel) model).getRootType() != null)
		{
			return getUIConfigurationService().getComponentConfiguration(((ListBrowserSectionModel) model).getRootType(),
					"wizardConfig", WizardConfiguration.class);
		}
		return null;
	}

	protected UIConfigurationService getUIConfigurationService()
	{
		return UISessionUtils.getCurrentSession().getUiConfigurationService();
	}

	protected GenericRandomNameProducer getGenericRandomNameProducer()
	{
		return (GenericRandomNameProducer) SpringUtil.getBean("genericRandomNameProducer");
	}
}
