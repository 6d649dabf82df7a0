package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.Config;


/**
 * The print cockpit's search browser: by default a search of publications (the root type of setting
 * <code>fenleno.roottype.publication</code>).
 */
public class PrintSearchBrowserModel extends DefaultSearchBrowserModel
{
	/**
	 * A search of publications.
	 */
	public PrintSearchBrowserModel()
	{
		this(UISessionUtils.getCurrentSession().getTypeService()
				.getObjectTemplate(Config.getString("fenleno.roottype.publication", GeneratedPrintConstants.TC.PUBLICATION)));
	}

	/**
	 * A search of the template's items.
	 */
	public PrintSearchBrowserModel(final ObjectTemplate rootType)
	{
		super(rootType);
	}
}
