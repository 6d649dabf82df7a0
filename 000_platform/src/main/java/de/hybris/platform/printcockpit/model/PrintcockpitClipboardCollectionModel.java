package de.hybris.platform.printcockpit.model;

import de.hybris.platform.cockpit.model.CockpitObjectSpecialCollectionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the print cockpit's clipboard of a user (the type FenlenoClipboardCollection): whether its elements were
 * cut (moved on paste) or copied.
 */
public class PrintcockpitClipboardCollectionModel extends CockpitObjectSpecialCollectionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "FenlenoClipboardCollection";
	public static final String CUT = "cut";

	public PrintcockpitClipboardCollectionModel()
	{
		super();
	}

	public PrintcockpitClipboardCollectionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean isCut()
	{
		return getPersistenceContext().getPropertyValue(CUT);
	}

	public void setCut(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CUT, value);
	}
}
