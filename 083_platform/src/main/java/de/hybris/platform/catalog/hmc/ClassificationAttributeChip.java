/*
 * Shows and edits one classification feature of the product open in the surrounding item chip.
 * Construction finds the product through the parent item chip and takes the class attribute
 * assignment either as given or from the "name" XML path (system/version/class/attribute). It then
 * asks the editor factory for one editor per readable language when the attribute is localized, or
 * for a single editor otherwise. reload loads a FeatureContainer for that one assignment and hands
 * its feature to the editors; validate checks mandatory values and save stores the container. A
 * setup failure sets the error flag, after which most getters return neutral values without
 * touching the assignment.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystem;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystemVersion;
import de.hybris.platform.catalog.jalo.classification.util.FeatureContainer;
import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.generic.ChangeIndicatorChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.generic.SpecialEditor;
import de.hybris.platform.hmc.generic.SpecialValidatingChip;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.jalo.ConfigConstants;
import de.hybris.platform.hmc.jalo.HMCManager;
import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.util.Comparators;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.MenuEntry;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.security.JaloSecurityException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Chip to represent a classificationAttribute of an item.
 * 
 */
public class ClassificationAttributeChip extends CustomChip implements SpecialEditor, SpecialValidatingChip,
		ChangeIndicatorChip
{
	private static final Logger LOG = Logger.getLogger(ClassificationAttributeChip.class.getName());

	/**
	 * Picked by getJSPURI: this page for non-localized or failed chips, the next one for localized
	 * attributes.
	 */
	private static final String JSP_URI = "/ext/catalog/classificationAttributeChip.jsp";
	private static final String LOCALIZABLE_JSP_URI = "/ext/catalog/localizableClassificationAttributeChip.jsp";

	/**
	 * Event names handled in processEvents; the two OPEN_ATTRIBUTE names are also the ids of the
	 * menu entries built in createMenuEntries.
	 */
	public static final String EXPAND = "expand";
	public static final String COLLAPSE = "collapse";
	public static final String ATTRIBUTE_NAME = "name";
	public static final String ATTRIBUTE_LABELWIDTH = "labelwidth";
	public static final String OPEN_ATTRIBUTE_INTERNAL = "open_attribute_internal";
	public static final String OPEN_ATTRIBUTE_EXTERNAL = "open_attribute_external";

	/**
	 * Filled only by reload and null until then; validate and save skip their work while it is
	 * null.
	 */
	private FeatureContainer featureContainer;
	private ClassAttributeAssignment assignment;

	/**
	 * Per-language editors, filled only for localized attributes and created lazily by
	 * getEditorChips, ordered by the language comparator.
	 */
	private Map<Language, AbstractClassificationAttributeEditorChip> editorChips;
	/**
	 * Single editor used only when the attribute is not localized.
	 */
	private AbstractClassificationAttributeEditorChip editorChip;

	private boolean expanded = false;
	private int labelWidth;
	private boolean error = false;
	private String errorMessage = "";
	/**
	 * Cached by getProduct after the first successful lookup.
	 */
	private Product product;
	/**
	 * Built once on first request by getMenuEntries.
	 */
	private List theMenuEntries;

	/**
	 * Creates the chip from the given display state, parent and attributes. The <code>jspURI</code> is ignored.
	 */
	public ClassificationAttributeChip(final DisplayState displayState, final Chip parent, final Map attributes,
			final String jspURI)
	{
		// The jspURI argument is replaced by null here because getJSPURI works out the page from
		// the localized flag.
		super(displayState, parent, attributes, null);
		// The lookup goes through the parent chip, so it can only run after the super constructor
		// has stored the parent.
		if (getProduct() == null)
		{
			//classification attribute is not on a product so do not show the attribute
			setError(true);
		}
		else
		{
			initialize();
		}
	}

	/**
	 * Constructor to enable creation of a chip with a predefined <code>ClassAttributeAssignment</code>
	 */
	public ClassificationAttributeChip(final Chip parent, final ClassAttributeAssignment assignment)
	{
		// The attribute map is empty, so getLabelWidth falls back to its default of 100.
		super(DisplayState.getCurrent(), parent, Collections.EMPTY_MAP, null);
		if (getProduct() == null)
		{
			//classification attribute is not on a product so do not show the attribute
			setError(true);
		}
		else
		{
			// Set before initialize so that initialize skips parsing the "name" attribute.
			this.assignment = assignment;
			initialize();
		}
	}


	/**
	 * Runs only when a product exists; without an assignment the chip goes into error state and no
	 * editor is built.
	 */
	protected void initialize()
	{
		if (this.assignment == null)
		{
			this.assignment = getClassAttributeAssignment(getParent(), getAttributes());
		}

		if (this.assignment == null)
		{
			setError(true);
			return;
		}

		// A localized attribute gets one editor per readable language, each with its own session
		// context set to that language.
		if (isLocalized())
		{
			final Set<Language> writableLanguages = getWritableLanguages();
			for (final Language language : getReadableLanguages())
			{
				final SessionContext context = getJaloSession().createSessionContext();
				context.setLanguage(language);

				final AbstractClassificationAttributeEditorChip editorChip = CatalogHMCExtension
						.getClassificationAttributeEditorChipFactory().createEditor(context, this, getXMLAttributes(),
								getAssignment());

				// The factory's write permission is kept only if the language is also writable, so
				// a readable-only language gets a read-only editor.
				editorChip.setEditable(editorChip.isEditable() && writableLanguages.contains(language));
				getEditorChips().put(language, editorChip);
			}
			// The map stays empty when no language survives the product's language restriction.
			if (getEditorChips().size() == 0)
			{
				// all readable languages of current set of product languages
				// are not allowed to be read !!
				setError(true);
				setErrorMessage("No catalog language available");
			}
		}
		else
		{
			// A null context is passed because a non-localized value does not depend on a
			// language.
			this.editorChip = CatalogHMCExtension.getClassificationAttributeEditorChipFactory().createEditor(null, this,
					getXMLAttributes(), getAssignment());
		}
		// The "labelwidth" XML attribute is read with 100 as the default.
		setLabelWidth(getLabelWidth(getAttributes()));
	}

	/**
	 * Return all readable languages. Depending on the current container item the languages can be restricted.
	 */
	protected Set<Language> getReadableLanguages()
	{
		// Copied into a LinkedHashSet so retainAll changes only the local set and the manager's
		// order is kept.
		final Set<Language> languages = new LinkedHashSet<Language>(HMCManager.getInstance().getAllReadableLanguages());
		final Item item = getProduct();
		Set<Language> restrictedTo = null;
		// A null restriction means the product limits no languages, and the full readable set is
		// returned.
		if ((item != null) && ((restrictedTo = AccessManager.getInstance().getRestrictedLanguages(item)) != null))
		{
			languages.retainAll(restrictedTo);
		}
		return languages;
	}

	/**
	 * Return all writable languages. Depending on the current container item the languages can be restricted.
	 */
	protected Set<Language> getWritableLanguages()
	{
		// Same as getReadableLanguages, but starting from all writable languages.
		final Set<Language> languages = new LinkedHashSet<Language>(HMCManager.getInstance().getAllWritableLanguages());
		final Item item = getProduct();
		Set<Language> restrictedTo = null;
		if ((item != null) && ((restrictedTo = AccessManager.getInstance().getRestrictedLanguages(item)) != null))
		{
			languages.retainAll(restrictedTo);
		}
		return languages;
	}

	/**
	 * Returns the {@link ClassAttributeAssignment} defined by the attribute <code>name</code> in the
	 * <code>attributes</code> map.
	 * 
	 * @param parent
	 *           parent chip
	 * @param attributes
	 *           attributes set in the XML
	 * @return the assignment or <code>null</code>
	 */
	protected ClassAttributeAssignment getClassAttributeAssignment(final Chip parent, final Map<String, String> attributes)
	{
		// Each level is looked up in turn; the first one missing sets an error message naming the
		// path so far and returns null.
		final String[] path = getClassificationAttributePath(attributes);

		if ((path != null) && (path.length >= 4))
		{
			final ClassificationSystem csystem = CatalogManager.getInstance().getClassificationSystem(path[0]);
			if (csystem == null)
			{
				setErrorMessage("classification system '" + path[0] + "' does not exist!");
				return null;
			}
			final ClassificationSystemVersion cversion = csystem.getSystemVersion(path[1]);
			if (cversion == null)
			{
				setErrorMessage("classification version '" + path[0] + "/" + path[1] + "' does not exist!");
				return null;
			}
			final ClassificationClass cclass = cversion.getClassificationClass(path[2]);
			if (cclass == null)
			{
				setErrorMessage("classification class '" + path[0] + "/" + path[1] + "/" + path[2] + "' does not exist!");
				return null;
			}
			final ClassificationAttribute cattribute = cclass.getClassificationAttribute(path[3]);

			if (cattribute == null)
			{
				setErrorMessage("classification attribute '" + path[0] + "/" + path[1] + "/" + path[2] + "/" + path[3]
						+ "' does not exist!");
				return null;
			}
			// Even an existing attribute is rejected when the current product is not classified by
			// that class.
			if (!cclass.isClassifying(getProduct()))
			{
				setErrorMessage("product is not in classification class '" + path[0] + "/" + path[1] + "/" + path[2] + "'");
				return null;
			}
			return cclass.getAttributeAssignment(cattribute);
		}
		// Reached when the "name" attribute is missing or empty.
		setErrorMessage("did not find correct 'classificationattribute' configuration");
		return null;
	}

	/**
	 * Return the path elements of the path as specified in the attributes:<br>
	 * <code>&lt;classification system&gt; / &lt;system version&gt; / &lt;classification class&gt; / &lt;classification attribute&gt;</code>
	 * 
	 * @param attributes
	 *           chip attributes
	 * @return array with path elments or <code>null</code>
	 */
	protected String[] getClassificationAttributePath(final Map<String, String> attributes)
	{
		// Splits on '/' into exactly four trimmed parts. For "sys/1.0/cls/attr" the loop yields
		// "sys", "1.0", "cls", "attr". With "a/b/c/d/e" the fourth part is "d" and "/e" is
		// dropped. With "sys/1.0" the loop stops after "sys" because pos becomes -1, leaving
		// elements 1 to 3 null.
		final String name = attributes.get(ATTRIBUTE_NAME);
		if ((name == null) || (name.length() == 0))
		{
			return null;
		}
		int last = 0;
		int pos = name.indexOf('/');
		final String[] ret = new String[4];
		// Runs while a slash is still found for the first three parts; the fourth pass always
		// runs, which happens only if the first three found a slash.
		for (int i = 0; ((i < 3) && (pos >= 0)) || (i == 3); i++)
		{
			// When no further slash exists (pos is -1), the rest of the string is taken.
			ret[i] = pos > 0 ? name.substring(last, pos).trim() : name.substring(last).trim();
			last = pos + 1;
			pos = name.indexOf("/", last);
		}
		return ret;
	}

	@Override
	public void validate(final DisplayState displayState, final ActionResult result)
	{
		// Only checked when the chip is valid, the error queue is empty, the value is mandatory or
		// changed, and reload has already loaded a container.
		if (!hasError() && isErrorQueueEmpty() && (isMandatory() || isChanged()) && (getFeatureContainer() != null))
		{
			// if the attribute is mandatory it must have a proper value
			if (isMandatory() && getFeatureContainer().getFeature(getAssignment()).isEmptyIgnoringLanguage())
			{
				result.addMessage(getLocalizedString("attribute.notdefined", new Object[]
				{ getAssignment().getClassificationAttribute().getName() }));
				result.setResult(1);
			}
		}
	}

	@Override
	public void save()
	{
		// Same guard as validate. A failing store is raised as a system exception so the save
		// does not appear successful.
		if (!hasError() && isErrorQueueEmpty() && (isMandatory() || isChanged()) && (getFeatureContainer() != null))
		{
			try
			{
				// The container holds only this chip's assignment because reload loads it with a
				// one-element assignment array.
				getFeatureContainer().store();
			}
			catch (final ConsistencyCheckException e)
			{
				throw new HMCSystemException(e, "Could not store classification attribute!");
			}
		}
	}

	@Override
	public void reload()
	{
		if (!hasError())
		{
			// load the value from the product without language fallback
			final Object attributeBefore = getJaloSession().getSessionContext().getAttribute("enable.language.fallback");
			try
			{
				// Fallback is switched off so the loaded feature holds only the values actually
				// stored for each language.
				getJaloSession().getSessionContext().setAttribute("enable.language.fallback", Boolean.FALSE);
				setFeatureContainer(FeatureContainer.loadTyped(getProduct(), new ClassAttributeAssignment[]
				{ getAssignment() }));
			}
			catch (final JaloInvalidParameterException e)
			{
				// On failure the chip switches to error state and the editors keep whatever
				// feature they had before.
				e.printStackTrace();
				setError(true);
				return;
			}
			finally
			{
				// Restores the caller's setting even when loading throws.
				getJaloSession().getSessionContext().setAttribute("enable.language.fallback", attributeBefore);
			}
			if (isLocalized())
			{
				if ((getEditorChips() != null) && !getEditorChips().isEmpty())
				{
					for (final AbstractClassificationAttributeEditorChip editorChip : getEditorChips().values())
					{
						// Every language editor gets the same feature object from the container.
						editorChip.setFeature(getFeatureContainer().getFeature(getAssignment()));
					}
				}
			}
			else
			{
				if (getEditorChip() != null)
				{
					getEditorChip().setFeature(getFeatureContainer().getFeature(getAssignment()));
				}
			}
		}
	}

	/**
	 * Returns the actual classification attribute represented by this chip
	 * 
	 * @return {@link ClassificationAttribute}
	 */
	protected ClassificationAttribute getClassificationAttribute()
	{
		final ClassAttributeAssignment asgnmt = getAssignment();
		return (asgnmt != null) ? asgnmt.getClassificationAttribute() : null;
	}

	public AbstractClassificationAttributeEditorChip getEditorChip()
	{
		if (!hasError())
		{
			// For a localized attribute this is the editor for the current session language, or
			// null if that language had no readable editor.
			return isLocalized() ? (getEditorChips().get(getJaloSession().getSessionContext().getLanguage())) : editorChip;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns true if this feature is marked as <code>localizable</code> in the classification data model.
	 */
	public boolean isLocalized()
	{
		// Guarded because the assignment may be null once the chip is in error state.
		return (!hasError()) ? getAssignment().isLocalizedAsPrimitive() : false;
	}

	/**
	 * Returns true if this feature has to be set!
	 */
	public boolean isMandatory()
	{
		if (hasError())
		{
			return false;
		}
		else
		{
			// Boolean attributes are never reported as mandatory, even when the assignment is
			// flagged mandatory.
			if (getAssignment().isMandatoryAsPrimitive()
					&& (!ClassificationAttribute.TYPE_BOOLEAN.equals(getAssignment().getAttributeType().getCode())))
			{
				return true;
			}
		}
		return false;
	}

	public String getJSPURI()
	{
		return (!hasError() && isLocalized()) ? LOCALIZABLE_JSP_URI : JSP_URI;
	}

	@Override
	public String getLabel()
	{
		if (hasError())
		{
			return "n/a";
		}
		// Fallback is switched on just for the name lookup, so a name in another language can be
		// shown when the current one is missing.
		final JaloSession jaloSession = JaloSession.getCurrentSession();
		final Object oldLanguageFallbackSetting = jaloSession.getSessionContext().getAttribute("enable.language.fallback");
		String name = null;
		try
		{
			jaloSession.getSessionContext().setAttribute("enable.language.fallback", Boolean.TRUE);
			name = getAssignment().getClassificationAttribute().getName();
		}
		finally
		{
			jaloSession.setAttribute("enable.language.fallback", oldLanguageFallbackSetting);
		}

		// With no name in any language, the code is shown in brackets, e.g. code "weight" gives
		// "[weight]".
		return (name != null) ? name
				: ("[" + getAssignment().getClassificationAttribute().getCode() + "]");
	}

	protected static int getLabelWidth(final Map<String, String> attributes)
	{
		return HMCHelper.extractIntegerAttribute(attributes, ATTRIBUTE_LABELWIDTH, 100);
	}

	public String getTooltip()
	{
		if (hasError())
		{
			return "";
		}
		final StringBuilder result = new StringBuilder();
		final String descr = getAssignment().getDescription();

		// In developer mode the attribute code comes first: code "c1" with description "Length"
		// gives "c1 - Length", and with an empty description just "c1".
		if (ConfigConstants.getInstance().DEVELOPERMODE)
		{
			result.append(getAssignment().getClassificationAttribute().getCode());
			if ((descr != null) && (descr.length() > 0))
			{
				result.append(" - ");
			}
		}
		if (null != descr)
		{
			result.append(descr);
		}
		return result.toString();
	}

	/**
	 * A localized attribute is editable if at least one language editor is; in error state both
	 * branches end in false.
	 */
	public boolean isEditable()
	{
		if (isLocalized())
		{
			for (final AbstractClassificationAttributeEditorChip echp : getEditorChips().values())
			{
				if (echp.isEditable())
				{
					return true;
				}
			}
		}
		else
		{
			final AbstractClassificationAttributeEditorChip echp = getEditorChip();
			if ((echp != null) && echp.isEditable())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * An error state counts as valid so that it never reports a bad value; a localized attribute
	 * needs every language editor to be valid, and an empty map passes.
	 */
	public boolean containsValidValue()
	{
		if (hasError())
		{
			return true;
		}
		if (isLocalized())
		{
			if ((getEditorChips() != null) && !getEditorChips().isEmpty())
			{
				for (final AbstractClassificationAttributeEditorChip editorChip : getEditorChips().values())
				{
					if (!editorChip.containsValidValue())
					{
						return false;
					}
				}
			}
		}
		else
		{
			if (getEditorChip() == null)
			{
				return true;
			}
			else
			{
				return getEditorChip().containsValidValue();
			}
		}
		return true;
	}

	/**
	 * Each handled event is removed before the super call so that it is not processed again there.
	 */
	@Override
	public void processEvents(final Map events)
	{
		if (isButtonPushed(events, EXPAND))
		{
			setExpanded(true);
			events.remove(EXPAND);
		}

		if (isButtonPushed(events, COLLAPSE))
		{
			setExpanded(false);
			events.remove(COLLAPSE);
		}

		if (isButtonPushed(events, OPEN_ATTRIBUTE_EXTERNAL))
		{
			openEditor(true);
			events.remove(OPEN_ATTRIBUTE_EXTERNAL);
		}

		if (isButtonPushed(events, OPEN_ATTRIBUTE_INTERNAL))
		{
			openEditor(false);
			events.remove(OPEN_ATTRIBUTE_INTERNAL);
		}

		// Adds a value through the editor of the current language, or through the single editor.
		if (isButtonPushed(events, "add"))
		{
			getEditorChip().addValue();
			events.remove("add");
		}
		super.processEvents(events);
	}

	protected void openEditor(final boolean external)
	{
		try
		{
			// Opens the assignment item, not the attribute, passing the external flag through
			// unchanged.
			HMCHelper.getHMCContextFor(this).openItem(getAssignment(), external);
		}
		catch (final JaloSecurityException e)
		{
			throw new HMCSystemException(e, "Could not open Item!");
		}
	}

	/**
	 * True for a localized attribute as soon as one language editor reports a change.
	 */
	public boolean isChanged()
	{
		if (hasError() || (getProduct() == null))
		{
			return false;
		}
		if (isLocalized())
		{
			if ((getEditorChips() != null) && !getEditorChips().isEmpty())
			{
				for (final AbstractClassificationAttributeEditorChip editorChip : getEditorChips().values())
				{
					if (editorChip.isChanged())
					{
						return true;
					}
				}
			}
		}
		else
		{
			if (getEditorChip() == null)
			{
				return false;
			}
			else
			{
				return getEditorChip().isChanged();
			}
		}
		return false;
	}

	/**
	 * While no product is cached, the lookup runs again on each call; a non-product item is logged
	 * and leaves the result null, which makes the constructors set the error flag.
	 */
	protected Product getProduct()
	{
		if (product == null)
		{
			final GenericItemChip itemChip = GenericHelper.getItemChip(getParent());
			if (itemChip != null)
			{
				try
				{
					product = (Product) itemChip.getItem();
				}
				catch (final ClassCastException e)
				{
					LOG.error("ClassificationAttributeChip can only be used for Products!!", e);
				}
			}
		}
		return product;
	}

	public List getAttributeNames()
	{
		// Falls back to the chip id when no "name" XML attribute is set.
		final String result = getXMLAttributes().get(ATTRIBUTE_NAME) != null ? getXMLAttributes().get(ATTRIBUTE_NAME) : getID();
		return Collections.singletonList(result);
	}

	public void setParameter(final String parameter)
	{
		// do nothing yet
	}

	public Map<Language, AbstractClassificationAttributeEditorChip> getEditorChips()
	{
		if (editorChips == null)
		{
			// The language comparator sets the iteration order used by reload, isEditable,
			// isChanged and containsValidValue.
			editorChips = new TreeMap<Language, AbstractClassificationAttributeEditorChip>(Comparators.getLanguageComparator());
		}
		return editorChips;
	}

	@Override
	public List getMenuEntries()
	{
		// Cached once, but each entry checks hasError at call time, so later errors still hide and
		// rename it.
		if (theMenuEntries == null)
		{
			theMenuEntries = createMenuEntries();
		}
		return theMenuEntries;
	}

	private List createMenuEntries()
	{
		final List entries = new ArrayList();

		entries.add(new MenuEntry(OPEN_ATTRIBUTE_EXTERNAL)
		{
			@Override
			public String getName()
			{
				// The label names the assignment's composed type, while visibility below checks
				// read access on the attribute's composed type.
				return (!hasError()) ? getLocalizedString("classification.editor.open.attribute.external", new Object[]
				{ getAssignment().getComposedType().getName() }) : "n/a";
			}

			@Override
			public boolean isVisible()
			{
				// Shown only without error and when the user may read the classification
				// attribute's composed type.
				if (!hasError() && AccessManager.getInstance().canRead(getClassificationAttribute().getComposedType()))
				{
					return true;
				}
				return false;
			}

			@Override
			public String getIcon()
			{
				return "images/icons/list_menu_open.gif";
			}
		});

		entries.add(new MenuEntry(OPEN_ATTRIBUTE_INTERNAL)
		{
			@Override
			public String getName()
			{
				return (!hasError()) ? getLocalizedString("classification.editor.open.attribute.internal", new Object[]
				{ getAssignment().getComposedType().getName() }) : "n/a";
			}

			@Override
			public boolean isVisible()
			{
				// Same visibility rule as the external entry.
				if (!hasError() && AccessManager.getInstance().canRead(getClassificationAttribute().getComposedType()))
				{
					return true;
				}
				return false;
			}

			@Override
			public String getIcon()
			{
				return "images/icons/list_menu_open.gif";
			}
		});

		return entries;
	}

	public int getLabelWidth()
	{
		return labelWidth;
	}

	protected void setLabelWidth(final int width)
	{
		labelWidth = width;
	}

	protected Map<String, String> getXMLAttributes()
	{
		return getAttributes();
	}

	public void setMainAttributeName(final String name)
	{
		// do nothing yet
	}

	protected void setExpanded(final boolean expanded)
	{
		this.expanded = expanded;
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	protected ClassAttributeAssignment getAssignment()
	{
		return assignment;
	}

	@Override
	public boolean hasError()
	{
		return error;
	}

	public void setError(final boolean error)
	{
		this.error = error;
	}

	public FeatureContainer getFeatureContainer()
	{
		return featureContainer;
	}

	protected void setFeatureContainer(final FeatureContainer container)
	{
		this.featureContainer = container;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(final String errorMessage)
	{
		this.errorMessage = errorMessage;
	}
}
