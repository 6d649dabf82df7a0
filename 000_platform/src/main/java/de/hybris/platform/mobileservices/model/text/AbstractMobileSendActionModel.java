/*
 * Holds the settings shared by send actions: a default language and the phone number lists used as
 * filters. Both are stored as named attributes in the model's persistence context, not in Java
 * fields.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import java.util.Collection;


/**
 * The model of the type AbstractMobileSendAction.
 */
public class AbstractMobileSendActionModel extends AbstractActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractMobileSendAction";
	public static final String DEFAULTLANGUAGE = "defaultLanguage";
	/**
	 * Each getter and setter pair uses the same key constant, so changing this string moves both
	 * sides to a different stored attribute.
	 */
	public static final String FILTERLISTS = "filterLists";

	public AbstractMobileSendActionModel()
	{
		super();
	}

	/**
	 * Passes the supplied item context to the parent so that every attribute read and write below
	 * goes through it.
	 */
	public AbstractMobileSendActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public LanguageModel getDefaultLanguage()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTLANGUAGE);
	}

	public void setDefaultLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTLANGUAGE, value);
	}

	public Collection<PhoneNumberListModel> getFilterLists()
	{
		return getPersistenceContext().getPropertyValue(FILTERLISTS);
	}

	public void setFilterLists(final Collection<PhoneNumberListModel> value)
	{
		getPersistenceContext().setPropertyValue(FILTERLISTS, value);
	}
}
