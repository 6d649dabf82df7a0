package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.attribute.StringSelectEditorChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.jalo.HMCContext;
import de.hybris.platform.hmc.jalo.ItemEditorContext;
import de.hybris.platform.hmc.jalo.OrganizerSearchConfiguration;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.wizard.WizardEditorChip;
import de.hybris.platform.hmc.wizard.WizardServlet;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;


/**
 * The editor of one item (or of a new item of a type): a field per attribute, the custom chips and toolbar actions that
 * the extensions' structures give the type, saving with the extensions' hooks around it.
 */
public class GenericItemChip extends AbstractChip implements ItemChip, HMCContext
{
	private static final Logger LOG = Logger.getLogger(GenericItemChip.class);
	private static final String ATTRIBUTE_PARAMETER = "attr_";

	private final ComposedType type;
	private Item item;
	private final Map<String, AttributeChip> attributeChips = new LinkedHashMap<>();
	private final List<CustomChip> customChips = new ArrayList<>();
	private final Map<String, Map<String, List<String>>> tabs = new LinkedHashMap<>();
	private String nextLocation;

	public GenericItemChip(final DisplayState displayState, final Chip parent, final ComposedType type, final Item item)
	{
		super(displayState, parent);
		this.type = type;
		this.item = item;
		final List<AttributeDescriptor> descriptors = new ArrayList<>(type.getAttributeDescriptors());
		descriptors.sort(Comparator.comparing(AttributeDescriptor::getQualifier, String.CASE_INSENSITIVE_ORDER));
		for (final AttributeDescriptor descriptor : descriptors)
		{
			attributeChips.put(descriptor.getQualifier(), new AttributeChip(displayState, this, descriptor));
		}
		for (final HMCExtensionRegistry.Entry entry : HMCExtensionRegistry.getInstance().getEntries(type, "attributeeditor"))
		{
			final AttributeChip field = attributeChips.get(entry.get("qualifier"));
			if (field != null)
			{
				field.setEditor(createEditor(entry, field));
			}
		}
		for (final HMCExtensionRegistry.Entry entry : HMCExtensionRegistry.getInstance().getEntries(type, "chip"))
		{
			customChips.add(createCustomChip(entry));
		}
		layOut(HMCExtensionRegistry.getInstance().getEntries(type, "editor"));
		reload();
	}

	/**
	 * Places the fields on the tabs and sections of the first editor structure of the type (its own before its super
	 * types'): <code>&lt;editor&gt;&lt;tab name&gt;&lt;section name attributes="qualifier ..."/&gt;</code>; the
	 * attributes that no section names go to a last tab and section of their own.
	 */
	private void layOut(final List<HMCExtensionRegistry.Entry> editors)
	{
		final List<String> placed = new ArrayList<>();
		if (!editors.isEmpty())
		{
			for (final HMCExtensionRegistry.Entry tab : editors.get(0).getChildren())
			{
				final Map<String, List<String>> sections = new LinkedHashMap<>();
				for (final HMCExtensionRegistry.Entry section : tab.getChildren())
				{
					final List<String> qualifiers = new ArrayList<>();
					for (final String qualifier : section.get("attributes").trim().split("\\s+"))
					{
						if (attributeChips.containsKey(qualifier))
						{
							qualifiers.add(qualifier);
							placed.add(qualifier);
						}
					}
					sections.put(section.get("name"), qualifiers);
				}
				tabs.put(tab.get("name"), sections);
			}
		}
		final List<String> rest = new ArrayList<>(attributeChips.keySet());
		rest.removeAll(placed);
		if (!rest.isEmpty())
		{
			final Map<String, List<String>> sections = new LinkedHashMap<>();
			sections.put(editors.isEmpty() ? "editor.section.attributes" : "editor.section.other", rest);
			tabs.put(editors.isEmpty() ? "editor.tab.attributes" : "editor.tab.other", sections);
		}
	}

	/**
	 * @return the editor's tabs: the qualifiers of their sections' fields, by section name, by tab name (text keys)
	 */
	public Map<String, Map<String, List<String>>> getTabs()
	{
		return tabs;
	}

	private StringSelectEditorChip createEditor(final HMCExtensionRegistry.Entry entry, final AttributeChip field)
	{
		try
		{
			return (StringSelectEditorChip) Class.forName(entry.get("class")).getConstructor(DisplayState.class, Chip.class)
					.newInstance(getDisplayState(), field);
		}
		catch (final ReflectiveOperationException e)
		{
			throw new JaloSystemException(e, "cannot create the editor " + entry.get("class"), 0);
		}
	}

	/**
	 * Creates the chip of the entry: with the entry's attributes and JSP, or (a tab chip that names its JSP itself) with
	 * the display state and parent only.
	 */
	private CustomChip createCustomChip(final HMCExtensionRegistry.Entry entry)
	{
		try
		{
			final Class<?> chipClass = Class.forName(entry.get("class"));
			if (AbstractTabChip.class.isAssignableFrom(chipClass))
			{
				return (CustomChip) chipClass.getConstructor(DisplayState.class, Chip.class).newInstance(getDisplayState(), this);
			}
			return (CustomChip) chipClass.getConstructor(DisplayState.class, Chip.class, Map.class, String.class)
					.newInstance(getDisplayState(), this, new HashMap<>(entry.getAttributes()), entry.get("jsp"));
		}
		catch (final ReflectiveOperationException e)
		{
			throw new JaloSystemException(e, "cannot create the chip " + entry.get("class"), 0);
		}
	}

	@Override
	public Item getItem()
	{
		return item;
	}

	@Override
	public ComposedType getItemType()
	{
		return type;
	}

	/**
	 * @return the field of the attribute, null if the type has no such attribute
	 */
	public AttributeChip getAttributeChip(final String qualifier)
	{
		return attributeChips.get(qualifier);
	}

	public Collection<AttributeChip> getAttributeChips()
	{
		return attributeChips.values();
	}

	/**
	 * @return the custom chips that are active
	 */
	public List<CustomChip> getCustomChips()
	{
		final List<CustomChip> active = new ArrayList<>();
		for (final CustomChip chip : customChips)
		{
			if (chip.isActive())
			{
				active.add(chip);
			}
		}
		return active;
	}

	/**
	 * @return the toolbar actions of the type (the structures' <code>action</code> entries)
	 */
	public List<HMCExtensionRegistry.Entry> getActions()
	{
		return HMCExtensionRegistry.getInstance().getEntries(type, "action");
	}

	/**
	 * Reads the fields' values anew from the item (empty for a new item).
	 */
	public void reload()
	{
		for (final AttributeChip chip : attributeChips.values())
		{
			Object value = null;
			if (item != null)
			{
				try
				{
					value = item.getAttribute(chip.getAttributeQualifier());
				}
				catch (final Exception e)
				{
					LOG.debug("cannot read " + chip.getAttributeQualifier() + " of " + item.getPK(), e);
				}
			}
			chip.setInitialValue(value);
		}
		for (final CustomChip chip : customChips)
		{
			chip.reload();
		}
	}

	/**
	 * Takes the posted texts of the fields (parameters <code>attr_&lt;qualifier&gt;</code>) and hands the posted values
	 * to the custom chips.
	 */
	@Override
	public void processEvents(final Map events)
	{
		for (final AttributeChip chip : attributeChips.values())
		{
			final Object values = events.get(ATTRIBUTE_PARAMETER + chip.getAttributeQualifier());
			if (values instanceof List && !((List) values).isEmpty())
			{
				chip.setText((String) ((List) values).get(0));
			}
		}
		for (final CustomChip chip : getCustomChips())
		{
			chip.processEvents(events);
		}
	}

	/**
	 * Stores the changed fields (creates the item if it is new): a mandatory field left empty or a text of the wrong
	 * kind refuses the save with a message, as does a <code>beforeSave</code> (<code>beforeCreate</code>) hook of an
	 * extension that answers {@link ActionResult#ERROR}; the <code>afterSave</code> (<code>afterCreate</code>) hooks run
	 * after it.
	 *
	 * @return whether the values were stored
	 */
	public boolean save()
	{
		final Map<String, Object> currentValues = new LinkedHashMap<>();
		final Map<String, Object> initialValues = new LinkedHashMap<>();
		boolean valid = true;
		for (final AttributeChip chip : attributeChips.values())
		{
			if (!chip.isEditable())
			{
				continue;
			}
			if (chip.isMandatory() && chip.getText().isEmpty() && (item == null || chip.isChanged()))
			{
				postErrorMessage(getDisplayState().getLocalizedString("editor.error.mandatory") + ": " + chip.getLabel());
				valid = false;
				continue;
			}
			if (chip.isChanged())
			{
				try
				{
					currentValues.put(chip.getAttributeQualifier(), chip.getValue());
					initialValues.put(chip.getAttributeQualifier(), chip.getInitialValue());
				}
				catch (final RuntimeException e)
				{
					postErrorMessage(getDisplayState().getLocalizedString("editor.error.value") + ": " + chip.getLabel());
					valid = false;
				}
			}
		}
		if (!valid)
		{
			return false;
		}
		final List<HMCExtension> extensions = HMCExtensionRegistry.getInstance().getExtensions();
		for (final HMCExtension extension : extensions)
		{
			final ActionResult result = item == null ? extension.beforeCreate(type, getDisplayState(), currentValues)
					: extension.beforeSave(item, getDisplayState(), currentValues, initialValues);
			if (result != null && result.getResult() == ActionResult.ERROR)
			{
				showMessages(result);
				return false;
			}
		}
		try
		{
			ActionResult result = new ActionResult(ActionResult.SUCCESS, false);
			if (item == null)
			{
				item = type.newInstance(currentValues);
				for (final HMCExtension extension : extensions)
				{
					result = extension.afterCreate(item, getDisplayState(), initialValues, currentValues, result);
				}
			}
			else
			{
				for (final Map.Entry<String, Object> value : currentValues.entrySet())
				{
					item.setAttribute(value.getKey(), value.getValue());
				}
				for (final HMCExtension extension : extensions)
				{
					result = extension.afterSave(item, getDisplayState(), currentValues, result);
				}
			}
			for (final CustomChip chip : customChips)
			{
				if (chip.isChanged())
				{
					chip.save();
				}
			}
			if (result != null)
			{
				showMessages(result);
			}
		}
		catch (final JaloBusinessException | RuntimeException e)
		{
			postErrorMessage(getDisplayState().getLocalizedString("editor.error.save") + ": " + e.getMessage());
			return false;
		}
		postInfoMessage(getDisplayState().getLocalizedString("editor.saved"));
		reload();
		return true;
	}

	/**
	 * Runs the toolbar action of the index (in {@link #getActions()}) on the item and shows the messages of its result.
	 *
	 * @return the action's result, null if it is not active or opened another screen
	 */
	public ActionResult performAction(final int index)
	{
		final HMCExtensionRegistry.Entry entry = getActions().get(index);
		final ItemAction action;
		try
		{
			action = (ItemAction) Class.forName(entry.get("class")).getDeclaredConstructor().newInstance();
		}
		catch (final ReflectiveOperationException e)
		{
			throw new JaloSystemException(e, "cannot create the action " + entry.get("class"), 0);
		}
		final ActionEvent event = new ActionEvent(this, item);
		if (!action.isActive(event))
		{
			postErrorMessage(getDisplayState().getLocalizedString("action.inactive"));
			return null;
		}
		if (item != null && (action.needSaveBeforePerform() || action.isAutoSave()) && !save())
		{
			return null;
		}
		ActionResult result;
		try
		{
			result = action.perform(event);
		}
		catch (final JaloBusinessException e)
		{
			result = new ActionResult(ActionResult.ERROR, e.getMessage(), false);
		}
		if (result == null)
		{
			// an action that opens another screen (a wizard, say) has no result to show
			return null;
		}
		showMessages(result);
		if (result.isRefresh() && item != null && item.isAlive())
		{
			reload();
		}
		return result;
	}

	private void showMessages(final ActionResult result)
	{
		for (final String message : result.getMessages())
		{
			if (result.getResult() == ActionResult.ERROR)
			{
				postErrorMessage(message);
			}
			else
			{
				postInfoMessage(message);
			}
		}
	}

	@Override
	public synchronized boolean canOpenWizard(final String triggerId)
	{
		try
		{
			return WizardBusinessItem.class.isAssignableFrom(
					getJaloSession().getTypeManager().getComposedType(triggerId).getJaloClass());
		}
		catch (final RuntimeException e)
		{
			return false;
		}
	}

	/**
	 * Opens the item with the next screen: a wizard that an action prepared in a wizard screen of its own, any other
	 * item in its editor.
	 *
	 * @return null: the editor is no context of this screen
	 */
	@Override
	public synchronized ItemEditorContext openItem(final Item item, final boolean editLabel)
	{
		if (item instanceof WizardBusinessItem)
		{
			final String id = "wizard" + item.getPK();
			try
			{
				getDisplayState().putOpenChip(id, new WizardEditorChip(getDisplayState(), this, (WizardBusinessItem) item));
			}
			catch (final JaloBusinessException e)
			{
				throw new JaloSystemException(e, "cannot open the wizard " + item.getComposedType().getCode(), 0);
			}
			nextLocation = "wizard?id=" + id;
		}
		else
		{
			nextLocation = "editor?pk=" + item.getPK();
		}
		return null;
	}

	@Override
	public synchronized void openType(final ComposedType type)
	{
		nextLocation = "search?type=" + type.getCode();
	}

	@Override
	public synchronized void openType(final ComposedType type, final Map initialValues)
	{
		nextLocation = "editor?type=" + type.getCode();
	}

	@Override
	public synchronized void openTypeAndSearch(final ComposedType composedType,
			final OrganizerSearchConfiguration searchConfiguration)
	{
		nextLocation = "search?type=" + composedType.getCode();
	}

	/**
	 * Opens the explorer tree with the next screen.
	 */
	@Override
	public synchronized void expandNode(final String node, final boolean expand)
	{
		nextLocation = "explorer";
	}

	@Override
	public synchronized void openWizard(final String wizardId)
	{
		nextLocation = "wizard?type=" + wizardId;
	}

	/**
	 * Opens the wizard of the type with the next screen, the parameters its initial values.
	 */
	@Override
	public synchronized void openWizard(final String wizardId, final Map parameters)
	{
		getDisplayState().putOpenChip(WizardServlet.PARAMETERS, parameters);
		nextLocation = "wizard?type=" + wizardId;
	}

	/**
	 * @return the screen that an action asked to open next (relative to the console), taken once; null if none
	 */
	public synchronized String takeNextLocation()
	{
		final String location = nextLocation;
		nextLocation = null;
		return location;
	}
}
