package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.AbstractContextChip;
import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.SpecialReloadChip;
import de.hybris.platform.hmc.SpecialSaveChip;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.attribute.LocalizableAttributeChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.generic.nodes.EditorNode;
import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.jalo.ItemEditorContext;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;


/**
 * The editor of one item (or of a new item of a type): a field per attribute, the custom chips and toolbar actions that
 * the extensions' structures give the type, saving with the extensions' hooks around it.
 */
public class GenericItemChip extends AbstractContextChip implements ItemChip, ItemEditorContext, ComposedChip
{
	private static final Logger LOG = Logger.getLogger(GenericItemChip.class);

	private final ComposedType type;
	private Item item;
	private final Map<String, AttributeChip> attributeChips = new LinkedHashMap<>();
	private final List<CustomChip> customChips = new ArrayList<>();
	private final List<AbstractChip> sectionChips = new ArrayList<>();
	private final Map<String, Map<String, List<String>>> tabs = new LinkedHashMap<>();
	private final Set<String> readOnlyFields = new HashSet<>();
	/** The qualifiers of the fields that custom chips show. */
	private final Set<String> chipFields = new HashSet<>();
	private final Set<String> optionalFields = new HashSet<>();
	private final Map<String, String> descriptions = new HashMap<>();
	private final Map<String, String> fieldErrors = new HashMap<>();
	private String currentTab;

	public GenericItemChip(final DisplayState displayState, final Chip parent, final ComposedType type, final Item item)
	{
		this(displayState, parent, type, item, StructureLoader.getEditorNode(type));
	}

	/**
	 * Creates the editor of the item (null for a new one) of the type, its fields laid out by the editor structure.
	 */
	public GenericItemChip(final DisplayState displayState, final Chip parent, final ComposedType type, final Item item,
			final EditorNode editorNode)
	{
		super(displayState, parent);
		this.type = type;
		this.item = item;
		final List<AttributeDescriptor> descriptors = new ArrayList<>(type.getAttributeDescriptors());
		descriptors.sort(Comparator.comparing(AttributeDescriptor::getQualifier, String.CASE_INSENSITIVE_ORDER));
		for (final AttributeDescriptor descriptor : descriptors)
		{
			attributeChips.put(descriptor.getQualifier(), descriptor.isLocalized()
					? new LocalizableAttributeChip(displayState, this, descriptor) : new AttributeChip(displayState, this, descriptor));
		}
		for (final HMCExtensionRegistry.Entry entry : HMCExtensionRegistry.getInstance().getEntries(type, "attributeeditor"))
		{
			final AttributeChip field = attributeChips.get(entry.get("qualifier"));
			for (final AttributeChip each : valueFields(field))
			{
				each.setEditor(createEditor(entry, field));
			}
		}
		for (final HMCExtensionRegistry.Entry entry : HMCExtensionRegistry.getInstance().getEntries(type, "chip"))
		{
			final AbstractChip chip = createCustomChip(entry);
			if (chip instanceof CustomChip)
			{
				customChips.add((CustomChip) chip);
				takeFields(chip);
			}
			else
			{
				sectionChips.add(chip);
			}
		}
		layOut(editorNode);
		reload();
	}

	/**
	 * Makes the fields that a custom chip shows itself (its {@link AttributeChip} children) the editor's fields of their
	 * attributes: they read, take and store the values, and no tab of the editor shows them again.
	 */
	private void takeFields(final AbstractChip chip)
	{
		if (chip instanceof ComposedChip)
		{
			for (final Object child : ((ComposedChip) chip).getChildren())
			{
				if (child instanceof AttributeChip && attributeChips.containsKey(((AttributeChip) child).getAttributeQualifier()))
				{
					attributeChips.put(((AttributeChip) child).getAttributeQualifier(), (AttributeChip) child);
					chipFields.add(((AttributeChip) child).getAttributeQualifier());
				}
			}
		}
	}

	/**
	 * Places the fields on the tabs and sections of the editor structure (see {@link StructureLoader#getEditorNode}), as
	 * the extensions adjust it for the item (see {@link HMCExtension#adjustEditorConfiguration}); the attributes that no
	 * section names go to a last tab and section of their own.
	 */
	private void layOut(final EditorNode editorNode)
	{
		EditorNode node = editorNode;
		for (final HMCExtension extension : HMCExtensionRegistry.getInstance().getExtensions())
		{
			node = extension.adjustEditorConfiguration(node, type, item);
		}
		final List<String> placed = new ArrayList<>(chipFields);
		for (final Map.Entry<String, Map<String, List<String>>> tab : node.getTabs().entrySet())
		{
			final Map<String, List<String>> sections = new LinkedHashMap<>();
			for (final Map.Entry<String, List<String>> section : tab.getValue().entrySet())
			{
				final List<String> qualifiers = new ArrayList<>();
				for (final String qualifier : section.getValue())
				{
					if (attributeChips.containsKey(qualifier) && !chipFields.contains(qualifier))
					{
						qualifiers.add(qualifier);
						placed.add(qualifier);
					}
				}
				sections.put(section.getKey(), qualifiers);
			}
			tabs.put(tab.getKey(), sections);
		}
		final List<String> rest = new ArrayList<>(attributeChips.keySet());
		rest.removeAll(placed);
		if (!rest.isEmpty())
		{
			final Map<String, List<String>> sections = new LinkedHashMap<>();
			sections.put(tabs.isEmpty() ? "editor.section.attributes" : "editor.section.other", rest);
			tabs.put(tabs.isEmpty() ? "editor.tab.attributes" : "editor.tab.other", sections);
		}
	}

	/**
	 * @return the editor's tabs: the qualifiers of their sections' fields, by section name, by tab name (text keys)
	 */
	public Map<String, Map<String, List<String>>> getTabs()
	{
		return tabs;
	}

	/**
	 * @return the fields that hold the field's values: a localized one's language fields, else the field itself (none
	 *         for null)
	 */
	private static Collection<AttributeChip> valueFields(final AttributeChip field)
	{
		return field instanceof LocalizableAttributeChip ? ((LocalizableAttributeChip) field).getLanguageFields().values()
				: field == null ? Collections.emptyList() : Collections.singletonList(field);
	}

	/**
	 * @return a context of the session without a language, in which a localized attribute's value is the map of its
	 *         values by language
	 */
	private SessionContext allLanguages()
	{
		final SessionContext ctx = getJaloSession().createSessionContext();
		ctx.setLanguage(null);
		return ctx;
	}

	/**
	 * Creates the editor chip of the entry in the field, the entry's attributes its parameters: with the display state
	 * and the field, or (a class without such a constructor) with the attribute's type as well (a collection type, say).
	 */
	private AbstractAttributeEditorChip createEditor(final HMCExtensionRegistry.Entry entry, final AttributeChip field)
	{
		try
		{
			final Class<?> editorClass = Class.forName(entry.get("class"));
			AbstractAttributeEditorChip editor = null;
			try
			{
				editor = (AbstractAttributeEditorChip) editorClass.getConstructor(DisplayState.class, Chip.class)
						.newInstance(getDisplayState(), field);
			}
			catch (final NoSuchMethodException e)
			{
				for (final Constructor<?> constructor : editorClass.getConstructors())
				{
					final Class<?>[] parameters = constructor.getParameterTypes();
					if (parameters.length == 3 && parameters[0] == DisplayState.class && parameters[1] == Chip.class
							&& parameters[2].isInstance(field.getAttributeType()))
					{
						editor = (AbstractAttributeEditorChip) constructor.newInstance(getDisplayState(), field,
								field.getAttributeType());
						break;
					}
				}
				if (editor == null)
				{
					throw e;
				}
			}
			editor.setParameters(entry.getAttributes());
			return editor;
		}
		catch (final ReflectiveOperationException e)
		{
			throw new JaloSystemException(e, "cannot create the editor " + entry.get("class"), 0);
		}
	}

	/**
	 * Creates the chip of the entry: a {@link CustomChip} with the entry's attributes and JSP, another chip (a tab chip,
	 * a section chip {@link ClipChip}, or another that names its JSP itself) with the display state and parent only.
	 */
	private AbstractChip createCustomChip(final HMCExtensionRegistry.Entry entry)
	{
		try
		{
			final Class<?> chipClass = Class.forName(entry.get("class"));
			if (AbstractTabChip.class.isAssignableFrom(chipClass) || ClipChip.class.isAssignableFrom(chipClass)
					|| !CustomChip.class.isAssignableFrom(chipClass))
			{
				return (AbstractChip) chipClass.getConstructor(DisplayState.class, Chip.class).newInstance(getDisplayState(), this);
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
	 * @return the section chips of the editor ({@link ClipChip}s that the structures place), in the structures' order
	 */
	public List<AbstractChip> getSectionChips()
	{
		return Collections.unmodifiableList(sectionChips);
	}

	/**
	 * @return the chips of the editor: its fields, then its custom and section chips
	 */
	@Override
	public List getChildren()
	{
		final List<AbstractChip> children = new ArrayList<>(attributeChips.values());
		children.addAll(customChips);
		children.addAll(sectionChips);
		return children;
	}

	/**
	 * @return the toolbar actions of the type (the structures' <code>action</code> entries)
	 */
	public List<HMCExtensionRegistry.Entry> getActions()
	{
		return HMCExtensionRegistry.getInstance().getEntries(type, "action");
	}

	/**
	 * Reads the fields' values anew from the item (for a new item its type's default values, which its creation gives
	 * it), and the custom chips' and (of a stored item) the section chips' values.
	 */
	public void reload()
	{
		for (final AttributeChip chip : attributeChips.values())
		{
			Object value = item == null ? chip.getAttributeDescriptor().getDefaultValue() : null;
			if (item != null)
			{
				try
				{
					value = chip instanceof LocalizableAttributeChip ? item.getAttribute(allLanguages(), chip.getAttributeQualifier())
							: item.getAttribute(chip.getAttributeQualifier());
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
		for (final AbstractChip chip : sectionChips)
		{
			if (item != null && chip instanceof SpecialReloadChip)
			{
				((SpecialReloadChip) chip).reload();
			}
		}
	}

	/**
	 * Takes the posted texts of the fields that differ from what they show (parameters
	 * <code>attr_&lt;qualifier&gt;</code>, of a localized one's languages <code>attr_&lt;qualifier&gt;[&lt;ISO
	 * code&gt;]</code>) and hands the posted values to the custom and section chips.
	 */
	@Override
	public void processEvents(final Map events)
	{
		getDisplayState().dispatchEvents(events);
		// the texts that the user changed, taken once all are known: a field that follows another one's value keeps what
		// it was given then
		final Map<AttributeChip, String> entered = new LinkedHashMap<>();
		for (final AttributeChip field : attributeChips.values())
		{
			for (final AttributeChip chip : valueFields(field))
			{
				final Object values = events.get(chip.getFieldName());
				if (values instanceof List && !((List) values).isEmpty() && !((List) values).get(0).equals(chip.getText()))
				{
					entered.put(chip, (String) ((List) values).get(0));
				}
			}
		}
		for (final Map.Entry<AttributeChip, String> text : entered.entrySet())
		{
			text.getKey().setText(text.getValue());
		}
		for (final CustomChip chip : getCustomChips())
		{
			chip.processEvents(events);
		}
		for (final AbstractChip chip : sectionChips)
		{
			if (chip.isActive())
			{
				chip.processEvents(events);
			}
		}
	}

	/**
	 * Stores the changed fields (creates the item if it is new): a mandatory field left empty or a text of the wrong
	 * kind refuses the save with a message, as does a custom chip that checks its values
	 * ({@link SpecialValidatingChip}) and answers {@link ActionResult#ERROR}, and a <code>beforeSave</code> (<code>beforeCreate</code>) hook of an
	 * extension that answers {@link ActionResult#ERROR}; the <code>afterSave</code> (<code>afterCreate</code>) hooks run
	 * after it, then the changed custom chips and the section chips ({@link SpecialSaveChip}) store their own values.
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
			if (!isEditable(chip.getAttributeQualifier()))
			{
				continue;
			}
			if (!isOptional(chip.getAttributeQualifier()) && chip.getText().isEmpty() && (item == null || chip.isChanged()))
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
		final ActionResult validation = new ActionResult(ActionResult.SUCCESS, false);
		for (final CustomChip chip : getCustomChips())
		{
			if (chip instanceof SpecialValidatingChip)
			{
				((SpecialValidatingChip) chip).validate(getDisplayState(), validation);
			}
		}
		if (validation.getResult() == ActionResult.ERROR)
		{
			showMessages(validation);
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
				item = type.newInstance(allLanguages(), currentValues);
				for (final HMCExtension extension : extensions)
				{
					result = extension.afterCreate(item, getDisplayState(), initialValues, currentValues, result);
				}
				getDisplayState().fireItemCreated(item);
			}
			else
			{
				for (final Map.Entry<String, Object> value : currentValues.entrySet())
				{
					item.setAttribute(allLanguages(), value.getKey(), value.getValue());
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
			for (final AbstractChip chip : sectionChips)
			{
				if (chip instanceof SpecialSaveChip)
				{
					((SpecialSaveChip) chip).save();
				}
			}
			for (final AttributeChip field : attributeChips.values())
			{
				for (final AttributeChip chip : valueFields(field))
				{
					if (chip.getEditor() instanceof SpecialSaveChip && currentValues.containsKey(chip.getAttributeQualifier()))
					{
						((SpecialSaveChip) chip.getEditor()).save();
					}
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
		if (entry.get("wizard") != null)
		{
			// an action of a wizard type opens that wizard for the item, the value of the wizard's attribute
			openWizard(entry.get("wizard"), Collections.singletonMap(entry.get("attribute"), item));
			return null;
		}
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
		catch (final RuntimeException e)
		{
			// the item lacks what the action needs (a publication without a comet configuration, say): the editor stays
			LOG.error("the action " + entry.get("class") + " failed on " + (item == null ? "a new item" : item.getPK()), e);
			result = new ActionResult(ActionResult.ERROR,
					getDisplayState().getLocalizedString("action.failed", new Object[] { String.valueOf(e.getMessage()) }), false);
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
	public Set getEditorFields()
	{
		return attributeChips.keySet();
	}

	@Override
	public Object getCurrentValue(final String qualifier)
	{
		return field(qualifier).getValue();
	}

	@Override
	public void setCurrentValue(final String qualifier, final Object newValue)
	{
		field(qualifier).setText(AttributeChip.format(newValue));
	}

	@Override
	public void setInitialValue(final String qualifier, final Object initialValue)
	{
		field(qualifier).setInitialValue(initialValue);
	}

	@Override
	public void setEditable(final String qualifier, final boolean editable)
	{
		field(qualifier);
		if (editable)
		{
			readOnlyFields.remove(qualifier);
		}
		else
		{
			readOnlyFields.add(qualifier);
		}
	}

	/**
	 * @return whether the field takes the user's text: the attribute's field is editable and no one made it read only
	 */
	@Override
	public boolean isEditable(final String qualifier)
	{
		return !readOnlyFields.contains(qualifier) && field(qualifier).isEditable();
	}

	@Override
	public void setOptional(final String qualifier, final boolean optional)
	{
		if (optional == field(qualifier).isMandatory())
		{
			optionalFields.add(qualifier);
		}
		else
		{
			optionalFields.remove(qualifier);
		}
	}

	/**
	 * @return whether the field may stay empty: the attribute is optional, unless someone said otherwise
	 */
	@Override
	public boolean isOptional(final String qualifier)
	{
		return field(qualifier).isMandatory() == optionalFields.contains(qualifier);
	}

	@Override
	public void setDescription(final String qualifier, final String description)
	{
		field(qualifier);
		descriptions.put(qualifier, description);
	}

	@Override
	public String getDescription(final String qualifier)
	{
		field(qualifier);
		return descriptions.get(qualifier);
	}

	/**
	 * Shows the error of the field (with its label) among the screen's error messages.
	 */
	@Override
	public void showError(final String qualifier, final String errorMessage)
	{
		clearError(qualifier);
		final String message = field(qualifier).getLabel() + ": " + errorMessage;
		fieldErrors.put(qualifier, message);
		postErrorMessage(message);
	}

	@Override
	public void clearError(final String qualifier)
	{
		final String message = fieldErrors.remove(qualifier);
		if (message != null)
		{
			getDisplayState().getErrorMessages().remove(message);
		}
	}

	@Override
	public void clearAllErrors()
	{
		for (final String qualifier : new ArrayList<>(fieldErrors.keySet()))
		{
			clearError(qualifier);
		}
	}

	/**
	 * @return the tab shown, the first one until another is chosen
	 */
	@Override
	public String getCurrentTab()
	{
		return currentTab == null && !tabs.isEmpty() ? tabs.keySet().iterator().next() : currentTab;
	}

	@Override
	public void nextTab()
	{
		final List<String> names = new ArrayList<>(tabs.keySet());
		final int index = names.indexOf(getCurrentTab());
		if (index >= 0 && index + 1 < names.size())
		{
			currentTab = names.get(index + 1);
		}
	}

	@Override
	public void previousTab()
	{
		final List<String> names = new ArrayList<>(tabs.keySet());
		final int index = names.indexOf(getCurrentTab());
		if (index > 0)
		{
			currentTab = names.get(index - 1);
		}
	}

	@Override
	public void setCurrentTab(final String name)
	{
		if (!tabs.containsKey(name))
		{
			throw new JaloInvalidParameterException("the editor of " + type.getCode() + " has no tab " + name, 0);
		}
		currentTab = name;
	}

	@Override
	public List getPendingInfoMessages()
	{
		return new ArrayList<>(getDisplayState().getInfoMessages());
	}

	@Override
	public void removeInfoMessage(final int messageId)
	{
		if (messageId < 0 || messageId >= getDisplayState().getInfoMessages().size())
		{
			throw new JaloInvalidParameterException("no info message " + messageId, 0);
		}
		getDisplayState().getInfoMessages().remove(messageId);
	}

	@Override
	public void clearAllInfoMessages()
	{
		getDisplayState().getInfoMessages().clear();
	}

	/**
	 * Closes the editor: the explorer is the next screen.
	 */
	@Override
	public synchronized void close()
	{
		setNextLocation("explorer");
	}

	private AttributeChip field(final String qualifier)
	{
		final AttributeChip chip = attributeChips.get(qualifier);
		if (chip == null)
		{
			throw new JaloInvalidParameterException("the editor of " + type.getCode() + " has no field " + qualifier, 0);
		}
		return chip;
	}
}
