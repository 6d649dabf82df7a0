package de.hybris.platform.hmc.wizard;

import de.hybris.platform.hmc.AbstractContextChip;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.Type;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * The screen of a wizard: it creates the wizard item of its type and drives it through the wizard's callbacks: the
 * values of the current tab's fields go into the wizard when the user moves to another tab (after the wizard validated
 * them) or starts it; the wizard shows and hides fields, tabs and buttons, reports its progress and shows its info,
 * error and summary tabs through this context. The tabs and their fields are the wizard type's structure
 * (<code>&lt;wizard&gt;&lt;tab name attributes/&gt;</code>), else one tab of the wizard type's own attributes.
 */
public class WizardEditorChip extends AbstractContextChip implements WizardEditorContext, ItemChip
{
	private static final String DEFAULT_TAB = "wizard.tab.settings";
	private static final String SELECTED_PARAMETER = "sel_";
	private static final String ATTRIBUTE_PARAMETER = "attr_";
	private static final String ACTION_PARAMETER = "action";

	private final ComposedType type;
	private final WizardBusinessItem wizard;
	private final Map<String, List<String>> tabs = new LinkedHashMap<>();
	private final Map<String, Object> currentValues = new HashMap<>();
	/** the fields whose values the user or the wizard set since they were last written into the wizard */
	private final Set<String> changedValues = new HashSet<>();
	private final Map<String, List> selectedValues = new HashMap<>();
	private final Map<String, String> errors = new HashMap<>();
	private final Map<String, String> descriptions = new HashMap<>();
	private final Map<String, String> buttonLabels = new HashMap<>();
	private final Set<String> hiddenFields = new HashSet<>();
	private final Set<String> hiddenTabs = new HashSet<>();
	private final Set<String> hiddenButtons = new HashSet<>();
	private final Set<String> disabledButtons = new HashSet<>();
	private final Set<String> readOnlyFields = new HashSet<>();
	private final Set<String> optionalFields = new HashSet<>();
	private final List<String> pendingInfoMessages = new ArrayList<>();
	private String currentTab;
	private boolean processing;
	private String status;
	private int percentDone;
	private boolean finished;
	private int refreshInterval;
	private String infoText;
	private String errorText;
	private String summaryText;
	private boolean closed;

	/**
	 * Creates the wizard of the type with the parameters as its initial values and calls its
	 * {@link WizardBusinessItem#initialize(WizardEditorContext)}.
	 *
	 * @throws JaloBusinessException
	 *            if the type is no wizard type or the wizard can't be created
	 */
	public WizardEditorChip(final DisplayState displayState, final Chip parent, final ComposedType type, final Map parameters)
			throws JaloBusinessException
	{
		this(displayState, parent, newWizard(type), parameters);
	}

	/**
	 * Opens the wizard that an action created and prepared, and calls its
	 * {@link WizardBusinessItem#initialize(WizardEditorContext)}.
	 */
	public WizardEditorChip(final DisplayState displayState, final Chip parent, final WizardBusinessItem wizard)
			throws JaloBusinessException
	{
		this(displayState, parent, wizard, null);
	}

	private WizardEditorChip(final DisplayState displayState, final Chip parent, final WizardBusinessItem wizard,
			final Map parameters) throws JaloBusinessException
	{
		super(displayState, parent);
		this.type = wizard.getComposedType();
		this.wizard = wizard;
		for (final HMCExtensionRegistry.Entry structure : HMCExtensionRegistry.getInstance().getEntries(type, "wizard"))
		{
			for (final HMCExtensionRegistry.Entry tab : structure.getChildren())
			{
				final String attributes = tab.get("attributes") == null ? "" : tab.get("attributes").trim();
				tabs.put(tab.get("name"), attributes.isEmpty() ? new ArrayList<>() : Arrays.asList(attributes.split("\\s+")));
			}
		}
		if (tabs.isEmpty())
		{
			tabs.put(DEFAULT_TAB, ownAttributes(type));
		}
		for (final AttributeDescriptor descriptor : type.getAttributeDescriptors())
		{
			if (descriptor.isOptional())
			{
				optionalFields.add(descriptor.getQualifier());
			}
		}
		currentTab = tabs.keySet().iterator().next();
		if (parameters != null)
		{
			for (final Object entry : parameters.entrySet())
			{
				final String qualifier = (String) ((Map.Entry) entry).getKey();
				wizard.setAttribute(qualifier, ((Map.Entry) entry).getValue());
			}
		}
		reloadAllFields();
		wizard.initialize(this);
	}

	private static WizardBusinessItem newWizard(final ComposedType type) throws JaloBusinessException
	{
		if (!WizardBusinessItem.class.isAssignableFrom(type.getJaloClass()))
		{
			throw new JaloInvalidParameterException("type " + type.getCode() + " is no wizard", 0);
		}
		return (WizardBusinessItem) type.newInstance(Collections.emptyMap());
	}

	/**
	 * @return the qualifiers of the attributes that the wizard type and its super types below the wizard base declare
	 */
	private static List<String> ownAttributes(final ComposedType type)
	{
		final List<String> qualifiers = new ArrayList<>();
		for (final AttributeDescriptor descriptor : type.getAttributeDescriptors())
		{
			final Class jaloClass = descriptor.getEnclosingType().getJaloClass();
			if (WizardBusinessItem.class.isAssignableFrom(jaloClass) && jaloClass != WizardBusinessItem.class)
			{
				qualifiers.add(descriptor.getQualifier());
			}
		}
		Collections.sort(qualifiers);
		return qualifiers;
	}

	public WizardBusinessItem getWizard()
	{
		return wizard;
	}

	@Override
	public Item getItem()
	{
		return wizard;
	}

	@Override
	public ComposedType getItemType()
	{
		return type;
	}

	/**
	 * Reads the wizard's fields anew from its values.
	 */
	@Override
	public void reload()
	{
		reloadAllFields();
	}

	/**
	 * Takes the posted values of the current tab's fields (<code>attr_&lt;qualifier&gt;</code>, for a collection the
	 * indexes of its selected elements in <code>sel_&lt;qualifier&gt;</code>) and runs the button pushed: next, back,
	 * start, cancel or one of the wizard's actions (its number in <code>action</code>). While the wizard processes, only
	 * its status is polled.
	 */
	@Override
	public synchronized void processEvents(final Map events)
	{
		if (processing || closed)
		{
			wizard.pollStatus(this);
			return;
		}
		clearAllErrors();
		for (final String qualifier : getVisibleFields())
		{
			if (isCollection(qualifier))
			{
				final List elements = new ArrayList((Collection) getCurrentValue(qualifier));
				final List selected = new ArrayList();
				final Object indexes = events.get(SELECTED_PARAMETER + qualifier);
				for (final Object index : indexes instanceof List ? (List) indexes : Collections.emptyList())
				{
					selected.add(elements.get(Integer.parseInt((String) index)));
				}
				selectedValues.put(qualifier, selected);
			}
			else if (isEditable(qualifier) && events.get(ATTRIBUTE_PARAMETER + qualifier) instanceof List)
			{
				final String text = ((String) ((List) events.get(ATTRIBUTE_PARAMETER + qualifier)).get(0)).trim();
				final String shown = getText(qualifier);
				if (text.equals(shown == null ? "" : shown.trim()))
				{
					continue;
				}
				try
				{
					currentValues.put(qualifier, AttributeChip.parse(attributeType(qualifier), text, qualifier));
					changedValues.add(qualifier);
				}
				catch (final RuntimeException e)
				{
					showError(qualifier, e.getMessage());
				}
			}
		}
		if (!errors.isEmpty())
		{
			return;
		}
		if (isButtonPushed(events, WizardBusinessItem.NEXT_BUTTON))
		{
			nextTab();
		}
		else if (isButtonPushed(events, WizardBusinessItem.BACK_BUTTON))
		{
			previousTab();
		}
		else if (isButtonPushed(events, WizardBusinessItem.START_BUTTON) && isButtonEnabled(WizardBusinessItem.START_BUTTON))
		{
			start();
		}
		else if (isButtonPushed(events, WizardBusinessItem.CANCEL_BUTTON))
		{
			close();
		}
		else if (events.get(ACTION_PARAMETER) instanceof List)
		{
			performAction(Integer.parseInt((String) ((List) events.get(ACTION_PARAMETER)).get(0)));
		}
	}

	/**
	 * @return the actions that the structures give the wizard's type (its <code>action</code> entries)
	 */
	public List<HMCExtensionRegistry.Entry> getActions()
	{
		return HMCExtensionRegistry.getInstance().getEntries(type, "action");
	}

	/**
	 * Runs the action of the index (in {@link #getActions()}) on the wizard, once it took the values set so far, shows
	 * the messages of its result and the wizard's values anew.
	 */
	private void performAction(final int index)
	{
		if (!storeValues())
		{
			return;
		}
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
		final ActionEvent event = new ActionEvent(this, wizard);
		if (!action.isActive(event))
		{
			postErrorMessage(getDisplayState().getLocalizedString("action.inactive"));
			return;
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
		for (final String message : result == null ? Collections.<String> emptyList() : result.getMessages())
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
		reloadAllFields();
	}

	/**
	 * Lets the wizard report its progress while it processes.
	 */
	public synchronized void poll()
	{
		if (processing)
		{
			wizard.pollStatus(this);
			if (!processing)
			{
				// the run ended: the result tab shows what it produced (an import's log text, say)
				reloadAllFields();
			}
		}
	}

	private void start()
	{
		clearAllErrors();
		try
		{
			wizard.validate(this, currentTab, null);
		}
		catch (final ValidationException e)
		{
			showErrorMessage(e.getMessage());
			return;
		}
		if (!errors.isEmpty() || !storeValues())
		{
			return;
		}
		try
		{
			wizard.start(this);
		}
		catch (final VetoException e)
		{
			showErrorMessage(e.getMessage());
		}
	}

	/**
	 * Moves from the current tab to the other after the wizard validated the values and took them; the wizard may veto.
	 */
	private void changeTab(final String toTab)
	{
		if (toTab == null)
		{
			return;
		}
		final String fromTab = currentTab;
		clearAllErrors();
		try
		{
			wizard.validate(this, fromTab, toTab);
		}
		catch (final ValidationException e)
		{
			showErrorMessage(e.getMessage());
			return;
		}
		if (!errors.isEmpty() || !storeValues())
		{
			return;
		}
		try
		{
			wizard.tabChanges(this, fromTab, toTab);
		}
		catch (final VetoException e)
		{
			showErrorMessage(e.getMessage());
			return;
		}
		if (fromTab.equals(currentTab))
		{
			currentTab = toTab;
		}
	}

	/**
	 * Writes the values that were set since the last time into the wizard (a value read from the wizard goes back
	 * unchanged, so it isn't written, and a tab's setter is not called with the empty value of a field not yet shown).
	 *
	 * @return whether the wizard took all of them
	 */
	private boolean storeValues()
	{
		for (final String qualifier : new ArrayList<>(changedValues))
		{
			try
			{
				wizard.setAttribute(qualifier, currentValues.get(qualifier));
				changedValues.remove(qualifier);
			}
			catch (final JaloBusinessException e)
			{
				showError(qualifier, e.getMessage());
			}
		}
		return errors.isEmpty();
	}

	private List<String> visibleTabs()
	{
		final List<String> visible = new ArrayList<>();
		for (final String tab : tabs.keySet())
		{
			if (!hiddenTabs.contains(tab))
			{
				visible.add(tab);
			}
		}
		return visible;
	}

	/**
	 * @return the tabs the user sees
	 */
	public synchronized List<String> getVisibleTabs()
	{
		return visibleTabs();
	}

	/**
	 * @return the fields of the current tab that the user sees (none while the current tab is hidden)
	 */
	public synchronized List<String> getVisibleFields()
	{
		final List<String> visible = new ArrayList<>();
		if (hiddenTabs.contains(currentTab))
		{
			return visible;
		}
		for (final String qualifier : tabs.getOrDefault(currentTab, Collections.emptyList()))
		{
			if (!hiddenFields.contains(qualifier))
			{
				visible.add(qualifier);
			}
		}
		return visible;
	}

	private Type attributeType(final String qualifier)
	{
		final AttributeDescriptor descriptor = type.getAttributeDescriptor(qualifier);
		return descriptor == null ? null : descriptor.getAttributeType();
	}

	/**
	 * @return whether the field holds a collection, whose elements the user selects
	 */
	public boolean isCollection(final String qualifier)
	{
		return attributeType(qualifier) instanceof CollectionType;
	}

	/**
	 * @return the text of the field's value
	 */
	public synchronized String getText(final String qualifier)
	{
		return AttributeChip.format(currentValues.get(qualifier));
	}

	public synchronized String getError(final String qualifier)
	{
		return errors.get(qualifier);
	}

	public synchronized boolean isButtonVisible(final String button)
	{
		return !hiddenButtons.contains(button) && !processing && !closed;
	}

	public synchronized boolean isButtonEnabled(final String button)
	{
		return !disabledButtons.contains(button);
	}

	/**
	 * @return the label of the button: the text of the key that the wizard set, else of its default key
	 */
	public synchronized String getButtonLabel(final String button, final String key)
	{
		return getDisplayState().getLocalizedString(buttonLabels.containsKey(button) ? buttonLabels.get(button) : key);
	}

	public synchronized String getStatus()
	{
		return status;
	}

	public synchronized int getPercentDone()
	{
		return percentDone;
	}

	public synchronized boolean isFinished()
	{
		return finished;
	}

	public synchronized boolean isProcessing()
	{
		return processing;
	}

	public synchronized int getRefreshInterval()
	{
		return refreshInterval;
	}

	public synchronized String getInfoText()
	{
		return infoText;
	}

	public synchronized String getErrorText()
	{
		return errorText;
	}

	public synchronized String getSummaryText()
	{
		return summaryText;
	}

	public synchronized boolean isClosed()
	{
		return closed;
	}

	@Override
	public synchronized Set getEditorFields()
	{
		final Set<String> fields = new LinkedHashSet<>();
		for (final List<String> qualifiers : tabs.values())
		{
			fields.addAll(qualifiers);
		}
		return fields;
	}

	/**
	 * @return the field's value; an empty collection field gives an empty list
	 */
	@Override
	public synchronized Object getCurrentValue(final String qualifier)
	{
		final Object value = currentValues.get(qualifier);
		return value == null && isCollection(qualifier) ? new ArrayList() : value;
	}

	@Override
	public synchronized void setCurrentValue(final String qualifier, final Object newValue)
	{
		currentValues.put(qualifier, newValue);
		changedValues.add(qualifier);
	}

	@Override
	public synchronized void setInitialValue(final String qualifier, final Object initialValue)
	{
		currentValues.put(qualifier, initialValue);
		changedValues.add(qualifier);
	}

	@Override
	public synchronized void setEditable(final String qualifier, final boolean editable)
	{
		if (editable)
		{
			readOnlyFields.remove(qualifier);
		}
		else
		{
			readOnlyFields.add(qualifier);
		}
	}

	@Override
	public synchronized boolean isEditable(final String qualifier)
	{
		return !readOnlyFields.contains(qualifier);
	}

	@Override
	public synchronized void setOptional(final String qualifier, final boolean optional)
	{
		if (optional)
		{
			optionalFields.add(qualifier);
		}
		else
		{
			optionalFields.remove(qualifier);
		}
	}

	@Override
	public synchronized boolean isOptional(final String qualifier)
	{
		return optionalFields.contains(qualifier);
	}

	@Override
	public synchronized void setDescription(final String qualifier, final String description)
	{
		descriptions.put(qualifier, description);
	}

	@Override
	public synchronized String getDescription(final String qualifier)
	{
		return descriptions.get(qualifier);
	}

	@Override
	public synchronized void showError(final String qualifier, final String errorMessage)
	{
		errors.put(qualifier, errorMessage);
	}

	@Override
	public synchronized void clearError(final String qualifier)
	{
		errors.remove(qualifier);
	}

	@Override
	public synchronized void clearAllErrors()
	{
		errors.clear();
	}

	@Override
	public synchronized String getCurrentTab()
	{
		return currentTab;
	}

	@Override
	public synchronized void nextTab()
	{
		final List<String> visible = visibleTabs();
		final int index = visible.indexOf(currentTab);
		changeTab(index >= 0 && index + 1 < visible.size() ? visible.get(index + 1) : null);
	}

	@Override
	public synchronized void previousTab()
	{
		final List<String> visible = visibleTabs();
		final int index = visible.indexOf(currentTab);
		changeTab(index > 0 ? visible.get(index - 1) : null);
	}

	@Override
	public synchronized void setCurrentTab(final String name) throws JaloInvalidParameterException
	{
		if (!tabs.containsKey(name))
		{
			throw new JaloInvalidParameterException("wizard " + type.getCode() + " has no tab " + name, 0);
		}
		currentTab = name;
	}

	@Override
	public synchronized void postInfoMessage(final String message)
	{
		pendingInfoMessages.add(message);
	}

	@Override
	public synchronized List getPendingInfoMessages()
	{
		return new ArrayList<>(pendingInfoMessages);
	}

	@Override
	public synchronized void removeInfoMessage(final int messageId) throws JaloInvalidParameterException
	{
		if (messageId < 0 || messageId >= pendingInfoMessages.size())
		{
			throw new JaloInvalidParameterException("no info message " + messageId, 0);
		}
		pendingInfoMessages.remove(messageId);
	}

	@Override
	public synchronized void clearAllInfoMessages()
	{
		pendingInfoMessages.clear();
	}

	/**
	 * Closes the wizard (it may veto); its screen goes away.
	 */
	@Override
	public synchronized void close()
	{
		try
		{
			wizard.close(this);
			closed = true;
		}
		catch (final VetoException e)
		{
			showErrorMessage(e.getMessage());
		}
	}

	@Override
	public synchronized void reloadAllFields()
	{
		reloadFields(getEditorFields());
	}

	/**
	 * Reads the field's value from the wizard: a collection field through the wizard's getter of the attribute if it has
	 * one (a wizard may compute the choices there), any other as its stored attribute value.
	 */
	@Override
	public synchronized void reloadField(final String qualifier)
	{
		try
		{
			final Method getter = isCollection(qualifier) ? getter(qualifier) : null;
			currentValues.put(qualifier, getter == null ? wizard.getAttribute(qualifier) : getter.invoke(wizard,
					wizard.getSession().getSessionContext()));
		}
		catch (final JaloBusinessException e)
		{
			showError(qualifier, e.getMessage());
		}
		catch (final IllegalAccessException | InvocationTargetException e)
		{
			showError(qualifier, String.valueOf(e.getCause() == null ? e : e.getCause()));
		}
	}

	private Method getter(final String qualifier)
	{
		final String name = Character.toUpperCase(qualifier.charAt(0)) + qualifier.substring(1);
		try
		{
			return wizard.getClass().getMethod("get" + name, SessionContext.class);
		}
		catch (final NoSuchMethodException e)
		{
			return null;
		}
	}

	@Override
	public synchronized void reloadFields(final Collection qualifiers)
	{
		for (final Object qualifier : qualifiers)
		{
			reloadField((String) qualifier);
		}
	}

	@Override
	public synchronized List getSelectedValues(final String qualifier)
	{
		return selectedValues.containsKey(qualifier) ? new ArrayList(selectedValues.get(qualifier)) : new ArrayList();
	}

	@Override
	public synchronized void setSelectedValues(final String qualifier, final List selected)
	{
		selectedValues.put(qualifier, selected == null ? new ArrayList() : new ArrayList(selected));
	}

	/**
	 * @return whether the element of the collection field is selected
	 */
	public synchronized boolean isSelected(final String qualifier, final Object element)
	{
		return selectedValues.containsKey(qualifier) && selectedValues.get(qualifier).contains(element);
	}

	@Override
	public synchronized void hideField(final String qualifier)
	{
		hiddenFields.add(qualifier);
	}

	@Override
	public synchronized void showField(final String qualifier)
	{
		hiddenFields.remove(qualifier);
	}

	/**
	 * Hides the tab; if it is the current one, the first tab still shown becomes current.
	 */
	@Override
	public synchronized void hideTab(final String tab)
	{
		hiddenTabs.add(tab);
		final List<String> visible = visibleTabs();
		if (tab.equals(currentTab) && !visible.isEmpty())
		{
			currentTab = visible.get(0);
		}
	}

	/**
	 * Shows the tab; it becomes the current tab if the current one is hidden.
	 */
	@Override
	public synchronized void showTab(final String tab)
	{
		hiddenTabs.remove(tab);
		if (hiddenTabs.contains(currentTab))
		{
			currentTab = tab;
		}
	}

	@Override
	public synchronized void hideButton(final String buttonName)
	{
		hiddenButtons.add(buttonName);
	}

	@Override
	public synchronized void showButton(final String buttonName)
	{
		hiddenButtons.remove(buttonName);
	}

	@Override
	public synchronized void enableButton(final String buttonName)
	{
		disabledButtons.remove(buttonName);
	}

	@Override
	public synchronized void disableButton(final String buttonName)
	{
		disabledButtons.add(buttonName);
	}

	@Override
	public synchronized void setButtonLabel(final String buttonName, final String newText)
	{
		buttonLabels.put(buttonName, newText);
	}

	@Override
	public synchronized void setRefreshInterval(final int seconds)
	{
		refreshInterval = seconds;
	}

	@Override
	public synchronized void setProcessingMode(final boolean active)
	{
		processing = active;
	}

	@Override
	public synchronized void setStatus(final String statusMessage, final int percentProcessingDone, final boolean explicitFinished)
	{
		status = statusMessage;
		percentDone = percentProcessingDone;
		finished = explicitFinished;
	}

	@Override
	public synchronized void showInfoTab(final String message)
	{
		infoText = message;
	}

	@Override
	public synchronized void showErrorTab(final String message)
	{
		errorText = message;
	}

	/**
	 * Shows the wizard's result; the wizard is done.
	 */
	@Override
	public synchronized void showSummaryTab(final String message)
	{
		summaryText = message;
	}

	@Override
	public void showInfoMessage(final String message)
	{
		getDisplayState().addInfoMessage(message);
	}

	@Override
	public void showErrorMessage(final String message)
	{
		getDisplayState().addErrorMessage(message);
	}
}
