/*
 * Turns the first row of a duplicate-codes search result into a new search in the explorer's
 * organizer, so that the items sharing that code are listed. perform reads the row's type, catalog
 * version and code string, switches the explorer to that type, and fills its search chip with an
 * EQUAL condition on the catalog version plus one condition per qualifier:value pair in the code.
 * createConditionChip picks a localized or plain condition chip for each attribute.
 * modifyConditionChip turns each text value into the typed value and operator that the attribute's
 * type needs. State 0 means the search ran, and state 1 means there was no row or no organizer.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.core.Operator;
import de.hybris.platform.core.PK;
import de.hybris.platform.hmc.ExplorerChip;
import de.hybris.platform.hmc.generic.AbstractGenericConditionalSearchChip;
import de.hybris.platform.hmc.generic.GenericConditionChip;
import de.hybris.platform.hmc.generic.GenericLocalizableConditionChip;
import de.hybris.platform.hmc.generic.organizer.OrganizerChip;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.TaxValue;
import de.hybris.platform.util.ViewResultItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class performs the search for Items with the same code
 */
public class DuplicateCodesSearchAction extends SearchResultAction
{

	/**
	 * Performs the search action.
	 */
	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		// Only the first result item is used below, so an empty result ends here with state 1.
		if (getAllItems(actionEvent).isEmpty())
		{
			return new ActionResult(1, true, false);
		}

		// The row is a view result, so its columns are read by name: "typecode", "catalogVersion"
		// and "code".
		final ViewResultItem viewResultItem = (ViewResultItem) getAllItems(actionEvent).iterator().next();
		final DisplayState displayState = ((AbstractChip) actionEvent.getSource()).getDisplayState();
		final ExplorerChip explorerChip = ExplorerChip.getCurrentExplorerChip(displayState);
		// This type chooses the organizer to open and is also where every qualifier in the code
		// string is resolved to an attribute descriptor.
		final ComposedType comptype = (ComposedType) viewResultItem.doGetAttribute(null, "typecode");
		OrganizerChip org = null;
		if (explorerChip != null)
		{
			// setOrganizer returns the organizer for the type; if it yields null, no conditions
			// are built and the method falls through to state 1.
			org = explorerChip.setOrganizer(comptype);
			/** The search will be performed in a different window */
			final Window explorerWindow = explorerChip.getWindow();
			// The refresh happens only when the explorer sits in a different window from the chip
			// that fired the action, so that this other window redraws with the new organizer.
			if (!explorerWindow.getID().equals(((AbstractChip) actionEvent.getSource()).getWindow().getID()))
			{
				explorerWindow.refresh();
			}


		}

		if (org != null)
		{
			final AbstractGenericConditionalSearchChip conditionsChip = org.getSearchChip();
			// Clearing first stops conditions from an earlier search from narrowing this one.
			conditionsChip.clearListEntries();
			// The catalog version attribute is looked up for the row's type, and its condition
			// limits hits to the catalog version of the row.
			final AttributeDescriptor catverAD = CatalogManager.getInstance().getCatalogVersionAttribute(comptype);
			GenericConditionChip condition = createConditionChip(catverAD, displayState, conditionsChip);
			condition.getValueEditor().setValue(viewResultItem.doGetAttribute(null, "catalogVersion"));
			condition.getOperatorEditor().setValue(Operator.EQUAL.getStringCode());
			conditionsChip.addCondition(condition);

			final String codestring = (String) viewResultItem.doGetAttribute(null, "code");
			// Example: "code:A1;unit:42" gives the pairs code/"A1" and unit/"42"; each pair is
			// split at its first colon, so "a:b:c" gives qualifier "a" and value "b:c".
			final String values[] = codestring.split(";");
			for (final String element : values)
			{
				final int pos = element.indexOf(':');

				final String qualifier = element.substring(0, pos);
				// A pair ending in a colon gives an empty value, which modifyConditionChip
				// searches as IS_NULL.
				final String value = element.substring(pos + 1, element.length());
				final AttributeDescriptor uniqueCVAD = comptype.getAttributeDescriptor(qualifier);
				condition = createConditionChip(uniqueCVAD, displayState, conditionsChip);
				modifyConditionChip(condition, uniqueCVAD, value);
				conditionsChip.addCondition(condition);
				// search() runs after each added condition, so the last call runs with every
				// condition from the code string in place.
				conditionsChip.search();
			}
			return new ActionResult(0, true, false);

		}

		// Reached when there is no current explorer chip or it returned no organizer.
		return new ActionResult(1, true, false);

	}

	/**
	 * Localized attributes get a GenericLocalizableConditionChip and all others a plain
	 * GenericConditionChip; the parent passed in is the search chip.
	 */
	private GenericConditionChip createConditionChip(final AttributeDescriptor attrDesc, final DisplayState displayState,
			final AbstractChip parent)
	{
		if (attrDesc.isLocalized())
		{
			return new GenericLocalizableConditionChip(displayState, parent, attrDesc);
		}
		return new GenericConditionChip(displayState, parent, attrDesc);
	}

	private void modifyConditionChip(final GenericConditionChip condition, final AttributeDescriptor attrDesc, final String value)
	{
		// The real attribute type chooses the conversion; a type that is neither composed nor
		// atomic gets no operator or value set here.
		final Type type = attrDesc.getRealAttributeType();

		// An empty or null value is searched as IS_NULL with no value, whatever the attribute
		// type.
		if (value == null || value.length() == 0)
		{
			condition.getValueEditor().setValue(null);
			condition.getOperatorEditor().setValue(Operator.IS_NULL.getStringCode());


		}
		else if (type instanceof ComposedType)
		{

			// For references, "0" is searched as IS_NULL; any other text is parsed as a PK and the
			// item is loaded through the current session.
			if ("0".equals(value))
			{
				condition.getValueEditor().setValue(null);
				condition.getOperatorEditor().setValue(Operator.IS_NULL.getStringCode());
			}
			else
			{
				condition.getValueEditor().setValue(JaloSession.getCurrentSession().getItem(PK.parse(value)));
				condition.getOperatorEditor().setValue(Operator.EQUAL.getStringCode());
			}


		}
		else if (type instanceof AtomicType)
		{

			final AtomicType atype = (AtomicType) type;
			final Class javaclass = atype.getJavaClass();

			// Booleans use the operators "no" and "yes" instead of EQUAL; "0" or "false" and "1"
			// or "true" are accepted, with the words matched in any case, and any other text sets
			// no operator.
			if (atype.getJavaClass().equals(Boolean.class))
			{
				if ("0".equals(value) || "false".equalsIgnoreCase(value))
				{
					condition.getOperatorEditor().setValue("no");
				}
				else if ("1".equals(value) || "true".equalsIgnoreCase(value))
				{
					condition.getOperatorEditor().setValue("yes");
				}
			}
			else
			{
				// Every non-boolean atomic type compares with EQUAL; the branches below only
				// choose how the text is parsed.
				condition.getOperatorEditor().setValue(Operator.EQUAL.getStringCode());
				if (atype.getJavaClass().equals(PK.class))
				{
					condition.getValueEditor().setValue(PK.parse(value));
				}
				else if (javaclass.equals(DiscountValue.class))
				{
					condition.getValueEditor().setValue(DiscountValue.parseDiscountValue(value));
				}
				else if (javaclass.equals(TaxValue.class))
				{
					condition.getValueEditor().setValue(TaxValue.parseTaxValue(value));
				}
				else if (javaclass.equals(Byte.class))
				{

					// The wrapper valueOf calls throw NumberFormatException on text they cannot
					// parse, for example "300" for Byte.
					condition.getValueEditor().setValue(Byte.valueOf(value));
				}
				else if (javaclass.equals(Double.class))
				{

					condition.getValueEditor().setValue(Double.valueOf(value));
				}
				else if (javaclass.equals(Float.class))
				{

					condition.getValueEditor().setValue(Float.valueOf(value));
				}
				else if (javaclass.equals(Integer.class))
				{

					condition.getValueEditor().setValue(Integer.valueOf(value));
				}
				else if (javaclass.equals(Long.class))
				{

					condition.getValueEditor().setValue(Long.valueOf(value));
				}
				else if (javaclass.equals(Short.class))
				{

					condition.getValueEditor().setValue(Short.valueOf(value));
				}
				else if (Date.class.isAssignableFrom(javaclass))
				{
					try
					{
						// The text must match year-month-day followed by a 24-hour time with
						// seconds, separated by a space.
						final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						condition.getValueEditor().setValue(dateFormat.parse(value));

					}
					catch (final ParseException e)
					{
					}
				}
				else
				{
					// Any other atomic type, such as String, takes the text unchanged.
					condition.getValueEditor().setValue(value);
				}
			}


		}
	}

}
