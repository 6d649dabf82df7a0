package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystemVersion;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericConditionList;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.Operator;
import de.hybris.platform.core.PK;
import de.hybris.platform.hmc.AbstractAutocompleterToolbarActionChip;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.ajax.AutoCompleterResult;
import de.hybris.platform.hmc.generic.AbstractGenericConditionalSearchChip;
import de.hybris.platform.hmc.generic.AbstractGenericConditionalSearchToolbarChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.organizer.OrganizerChip;
import de.hybris.platform.hmc.webchips.MenuEntry;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchContext;
import de.hybris.platform.jalo.SearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Auto-completer for classification classes. This class offers a autocompleter and a menu with entries to reset the classification attribute selector and the whole organizer after changing the current
 * classification class in the autocompleter.
 * 
 * 
 */
public class ClassificationAutocompleterToolbarChip extends AbstractAutocompleterToolbarActionChip
{
	/**
	 * Value of the reset entry in both the result list and the menu. It is not a PK string, so
	 * entrySelectedByRequest checks for it before calling PK.parse.
	 */
	private static final String RESET_CLASSES = "reset_classes";
	/**
	 * Built lazily by getMenuEntries and reused after that.
	 */
	private List theMenuEntries;

	/**
	 * Constructor. Each autocompleter needs a parent chip (i.e. a toolbar instance).
	 * 
	 * @param parent
	 */
	public ClassificationAutocompleterToolbarChip(AbstractToolbarChip parent)
	{
		super(parent, "classification.organizer.autocompleter.label");
		setWidth("150px");
	}

	/**
	 * Implementation of the abstract <code>search(..)</code> method of <code>AbstractAutocompleterToolbarActionChip</code>. This method is called when the user inserts a new String in the
	 * autocompleter. Returns an <code>AutoCompleterResult</code> instance with the list of all the found classes matching the search parameter.
	 * 
	 * @param searchParam
	 *           The string inserted in the autocompleter by the user.
	 */
	@Override
	protected AutoCompleterResult search(final String searchParam)
	{
		final AutoCompleterResult result = new AutoCompleterResult();
		final Collection<ClassificationClass> classes = new ArrayList<ClassificationClass>();

		// Fills classes with at most getRange() entries and returns the total match count, or 0 if
		// the search failed.
		final int totalCount = searchClasses(searchParam, classes);

		// first add the entry for resetting the classification class 
		result.addResult(new StringBuilder().append("<div class=\"informal reset\">")
				.append(getLocalizedString("classification.organizer.autocompleter.reset.classes")).append("</div>").toString(),
				RESET_CLASSES);

		// add the found classes to the result
		final Object oldLanguageFallbackSetting = JaloSession.getCurrentSession().getSessionContext().getAttribute("enable.language.fallback");
		// Names are read with language fallback switched on while the entries are built. The
		// previous value is set back after the loop.
		JaloSession.getCurrentSession().getSessionContext().setAttribute("enable.language.fallback", Boolean.TRUE);
		for (final Iterator it = classes.iterator(); it.hasNext();)
		{
			ClassificationClass cclass = (ClassificationClass) it.next();
			final ClassificationSystemVersion version = cclass.getSystemVersion();
			// For example, name "Display" and code "disp" give "Display - disp".
			final String displayString = cclass.getName() + " - " + cclass.getCode();
			final StringBuilder entryHTML = new StringBuilder();
			// The cell id uses the display string with its spaces removed, so "Display - disp"
			// becomes "Display-disp". It is escaped because it goes into an attribute value.
			entryHTML.append("<table style=\"width:100%;\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td id=\""
					+ getUniqueName() + "_ajaxselect_" + escapeHtml(displayString.replaceAll(" ", "")) + "\">");
			entryHTML.append(escapeHtml(displayString));
			entryHTML.append("</td><td style=\"text-align:right;\">");
			// The grey suffix shows the classification system id and the version of the class.
			entryHTML.append("<div class=\"informal additional\"> (" + escapeHtml(String.valueOf(version.getClassificationSystem().getId()))
					+ " " + escapeHtml(String.valueOf(version.getVersion())) + ")</div>");
			entryHTML.append("</td></tr></table>");
			// The entry value is the PK string, which entrySelectedByRequest parses back.
			result.addResult(entryHTML.toString(), cclass.getPK().toString());
		}
		JaloSession.getCurrentSession().getSessionContext().setAttribute("enable.language.fallback", oldLanguageFallbackSetting);

		// add the 'more results' message if there are more classes
		if (totalCount > classes.size())
		{
			// For example, 25 matches with 10 shown adds a message for 15 more.
			result.addMoreMessage(totalCount - classes.size());
		}

		return result;
	}

	/**
	 * Implementation of the abstract method <code>entrySelectedByAjax</code> defined by the parent abstract class. Does nothing; the selection is handled in
	 * <code>entrySelectedByRequest</code>.
	 * 
	 * @param value
	 *           The PK value of the selected entry.
	 */
	@Override
	protected void entrySelectedByAjax(final String value)
	{
		// nop
	}

	/**
	 * Implementation of the abstract method <code>entrySelectedByRequest</code> defined by the parent abstract class. This method is called when a entry is selected in the autocompleter. This method
	 * sets the new current classification class in the attribute selector. It also resets the whole organizer if the current classification class changes. Clicking on the menu entry with the label
	 * "reset classes" also resets the attribute selector and the organizer.
	 * 
	 * @param value
	 *           The PK value of the selected entry.
	 */
	@Override
	protected void entrySelectedByRequest(final String value)
	{
		ClassificationClass cclass = null;
		// In both cases cclass stays null. The comparison below then clears a previously selected
		// class.
		if (RESET_CLASSES.equals(value) || "".equals(value))
		{
			if (RESET_CLASSES.equals(value))
			{
				this.setValue(null);
			}
			//else do nothing cause user deleted the text in the textfield but without selecting an class
		}
		else
		{
			try
			{
				// If the value does not resolve to an item, the exception is printed and cclass
				// stays null, so the selection is cleared as for a reset.
				cclass = (ClassificationClass) getJaloSession().getItem(PK.parse(value));
			}
			catch (final JaloItemNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (final IllegalArgumentException e)
			{
				e.printStackTrace();
			}
		}
		// This is a reference comparison. Picking the class that is already selected leaves the
		// attribute selector, the result list and the conditions untouched.
		if (getAttributeSelector().getClassificationClass() != cclass)
		{
			getAttributeSelector().setClassificationClass(cclass);
			if (getOrganizerChip() != null)
			{
				// The result list is disabled because it holds results found under the previous
				// class.
				getOrganizerChip().getResultComponent().setEnabled(false);
			}
			((ClassificationOrganizerSearchChip) GenericHelper.findParentChip(this, ClassificationOrganizerSearchChip.class))
					.resetClassificationConditions();
		}

	}

	/**
	 * Returns the organizer chip.
	 */
	protected OrganizerChip getOrganizerChip()
	{
		return (OrganizerChip) GenericHelper.findParentChip(this, OrganizerChip.class);
	}

	/**
	 * Returns the attribute selector toolbar instance currently active in the classification organizer.
	 */
	protected ClassificationAttributeSelectToolbarActionChip getAttributeSelector()
	{
		// Requires the nesting toolbar -> ClassificationOrganizerSearchChip. Any other parent
		// chain fails with a ClassCastException.
		final ClassificationOrganizerSearchChip searchChip = (ClassificationOrganizerSearchChip) getParent().getParent();
		final AbstractGenericConditionalSearchToolbarChip toolbarChip = (AbstractGenericConditionalSearchToolbarChip) searchChip
				.getToolbar();
		return (ClassificationAttributeSelectToolbarActionChip) toolbarChip.getAttributeSelector();
	}

	/**
	 * Searches for classification classes matching the search parameter.
	 * 
	 * @param argument
	 *           The string inserted in the autocompleter by the user.
	 * @param results
	 *           The list of classification classes. The classes found are added to this collection.
	 * @return The total number of matching classification classes. The {@link #search} method will only add up to a certain amount of classification classes to be displayed. This method returns the total
	 *         count to be able to display the correct number of remaining classes in the search result.
	 */
	private int searchClasses(final String argument, final Collection<ClassificationClass> results)
	{
		// A null argument is handled like an empty one: no condition is added.
		String argumentTrimed = null;
		if (argument != null)
		{
			argumentTrimed = argument.trim();
		}

		try
		{
			final GenericQuery query = new GenericQuery(GeneratedCatalogConstants.TC.CLASSIFICATIONCLASS);
			// A blank or whitespace-only input adds no condition, so the search returns all
			// classes up to the range.
			if (argumentTrimed != null && argumentTrimed.length() > 0)
			{
				final GenericCondition nameCond = GenericCondition.contains(new GenericSearchField(
						GeneratedCatalogConstants.TC.CLASSIFICATIONCLASS, "name"), argumentTrimed);
				final GenericCondition codeCond = GenericCondition.contains(new GenericSearchField(
						GeneratedCatalogConstants.TC.CLASSIFICATIONCLASS, "code"), argumentTrimed);

				// A class matches when either its name or its code contains the trimmed text.
				final GenericConditionList conditionList = GenericCondition.createConditionList(Operator.OR, new GenericCondition[]
				{ nameCond, codeCond });
				query.addCondition(conditionList);
			}

			final SearchContext ctx = getJaloSession().createSearchContext();
			// Subtypes of the classification class type are included. The total count is requested
			// so the 'more results' message can be computed.
			ctx.setProperty("genericsearch.usesubtypes", Boolean.TRUE);
			ctx.setProperty("genericsearch.dontNeedTotal", Boolean.FALSE);
			// Only the first getRange() matches are fetched.
			ctx.setRange(0, getRange());
			final SearchResult searchResult = getJaloSession().search(query, ctx);
			results.addAll(searchResult.getResult());
			return searchResult.getTotalCount();
		}
		catch (final Exception e)
		{
			// Any failure is reported as zero matches, so the result then holds only the reset
			// entry.
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Encodes the given text for output in HTML element content and attribute values.
	 */
	private static String escapeHtml(final String text)
	{
		// Escapes the five HTML-significant characters and copies everything else unchanged. text
		// must not be null.
		final StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			final char c = text.charAt(i);
			switch (c)
			{
				case '&':
					sb.append("&amp;");
					break;
				case '<':
					sb.append("&lt;");
					break;
				case '>':
					sb.append("&gt;");
					break;
				case '"':
					sb.append("&quot;");
					break;
				case '\'':
					sb.append("&#39;");
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	public boolean isVisible()
	{
		// The autocompleter is hidden while the parent search chip is in flexible search mode.
		return !((AbstractGenericConditionalSearchChip) getParent().getParent()).isFlexibleSearchMode();
	}

	/**
	 * Returned the list of menu entries to be sued by the menu bind to the autocompleter by the parent classes.
	 */
	@Override
	public List getMenuEntries()
	{
		// Created once and reused on later calls.
		if (theMenuEntries == null)
		{
			theMenuEntries = createMenuEntries();
		}
		return theMenuEntries;
	}

	/**
	 * Creates the list of menu entries to be sued by the menu bind to the autocompleter.
	 */
	private List createMenuEntries()
	{
		final List entries = new ArrayList();
		final MenuEntry entry = new MenuEntry(getLocalizedString("classification.organizer.autocompleter.menu.reset.classes"),
				"select", RESET_CLASSES, true)
		{
			// The localized string is read again on every call, so the label follows the current
			// language rather than the one in use when the entry was created.
			@Override
			public String getName()
			{
				return ClassificationAutocompleterToolbarChip.getLocalizedString("classification.organizer.autocompleter.menu.reset.classes");
			}

			@Override
			public boolean isEnabled()
			{
				// Enabled only while the autocompleter holds a non-empty value.
				return ClassificationAutocompleterToolbarChip.this.getValue() != null
						&& !"".equals(ClassificationAutocompleterToolbarChip.this.getValue());
			}

			@Override
			public String getIcon()
			{
				return "images/icons/list_menu_refresh.gif";
			}
		};
		entries.add(entry);
		return entries;
	}

}
