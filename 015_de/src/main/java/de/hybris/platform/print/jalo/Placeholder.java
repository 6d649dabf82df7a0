package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.numberseries.NumberSeries;
import de.hybris.platform.jalo.numberseries.NumberSeriesManager;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.ValuePostProcessingService;
import de.hybris.platform.print.util.ValuePreProcessingService;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.validator.GenericValidator;
import org.apache.log4j.Logger;

public abstract class Placeholder extends GeneratedPlaceholder {
	private static final Logger log = Logger.getLogger(Placeholder.class.getName());

	/** Indicates the maximal number of the internal placeholder id. */
	private static final int MAX_PLACEHOLDER_ID = 99999999;
	/** Indicates the maximal number of the internal action id. */
	private static final int MAX_ACTION_ID = 99999999;


	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final Item.ItemAttributeMap allAttributes) throws JaloBusinessException {
		// IDs and the qualifier must be filled in before the attribute modes are set and the item
		// is created, so that the generated values go in as initial attributes.
		checkIDs(allAttributes);

		allAttributes.setAttributeMode("cometConfig", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("qualifier", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("placeholderID", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("placeholderType", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("loadActionID", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("syncActionID", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("storeActionID", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("syncable", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("writable", Item.AttributeMode.INITIAL);

		final Item item = super.createItem(ctx, type, allAttributes);

		final Placeholder placeholder = (Placeholder) item;
		// This runs only after the item exists, because it reads the config, IDs, qualifier and
		// flags through the item's own getters.
		placeholder.createMissingActions();

		return item;
	}

	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException {
		// Only positive action IDs are removed, and this happens before super.remove while the
		// config is still reachable.
		Integer actionId;
		actionId = getLoadActionID();
		if ((actionId != null) && (actionId.intValue() > 0)) {
			removeAction(actionId.intValue());
		}
		actionId = getSyncActionID();
		if ((actionId != null) && (actionId.intValue() > 0)) {
			removeAction(actionId.intValue());
		}
		actionId = getStoreActionID();
		if ((actionId != null) && (actionId.intValue() > 0)) {
			removeAction(actionId.intValue());
		}
		super.remove(ctx);
	}


	/**
	 * Removes an action.
	 * 
	 * @param id
	 *           id of the action to remove
	 * @throws ConsistencyCheckException
	 */
	protected void removeAction(final int id) throws ConsistencyCheckException {
		final Action action = getCometConfig().getActionById(id);
		// A missing or already removed action is skipped, so removing twice does not fail.
		if ((action != null) && action.isAlive()) {
			action.remove();
		}
	}


	protected void checkIDs(final Item.ItemAttributeMap allAttributes) throws JaloBusinessException {
		Integer placeholderID;
		Integer actionID;
		String qualifier;

		// Missing or negative placeholder IDs and missing or non-positive action IDs are replaced
		// by fresh unique ones, since an action ID of 0 means no action.
		placeholderID = (Integer) allAttributes.get("placeholderID");
		final CometConfiguration config = (CometConfiguration) allAttributes.get("cometConfig");
		if ((placeholderID == null) || placeholderID.intValue() < 0) {
			allAttributes.addInitialProperty("placeholderID",
					Integer.valueOf(getUniquePlaceholderID(config)));
		}

		// load action ID
		actionID = (Integer) allAttributes.get("loadActionID");
		if ((actionID == null) || actionID.intValue() <= 0) {
			allAttributes.addInitialProperty("loadActionID", Integer.valueOf(getUniqueActionID(config)));
		}

		// synchronization action ID
		actionID = (Integer) allAttributes.get("syncActionID");
		if ((actionID == null) || actionID.intValue() <= 0) {
			allAttributes.addInitialProperty("syncActionID", Integer.valueOf(getUniqueActionID(config)));
		}

		// store action ID
		actionID = (Integer) allAttributes.get("storeActionID");
		if ((actionID == null) || actionID.intValue() <= 0) {
			allAttributes.addInitialProperty("storeActionID", Integer.valueOf(getUniqueActionID(config)));
		}

		// qualifier
		qualifier = (String) allAttributes.get("qualifier");
		if ((qualifier == null) || (qualifier.length() == 0)) {
			allAttributes.put("qualifier",
					new StringBuilder().append("placeholder").append(allAttributes.get("placeholderID")).toString());
		}
	}


	/**
	 * Retrieves an unused action id.
	 * 
	 * @return an integer that is currently not used as an action id
	 */
	protected int getUniqueActionID(final CometConfiguration config) {
		// The returned series is ignored; the call only makes sure the series exists before
		// numbers are drawn from it.
		getOrCreateActionIDNumberSeries();
		int id;
		// Keeps drawing until the number is not used by an action in this configuration;
		// uniqueness is checked only within the given config.
		do {
			id = Integer.parseInt(NumberSeriesManager.getInstance().getUniqueNumber(CometConstants.NumberSeries.ActionID.id(), 1));
			// When the series reaches the maximum, it restarts at "00050000", which parses to
			// 50000, and numbers already taken are skipped by the loop.
			if (id >= MAX_ACTION_ID) {
				NumberSeriesManager.getInstance().resetNumberSeries(CometConstants.NumberSeries.ActionID.id(), "00050000", 1);
				id = Integer.parseInt(NumberSeriesManager.getInstance().getUniqueNumber(CometConstants.NumberSeries.ActionID.id(), 1));
			}
		} while (config.getActionById(id) != null);

		return id;
	}

	/**
	 * Retrieves an unused placeholder id.
	 * 
	 * @return an integer that is currently not used as a placeholder id
	 */
	private int getUniquePlaceholderID(final CometConfiguration config) {
		getOrCreatePlaceholderIDNumberSeries();
		int id = 0;
		do {
			id = Integer.parseInt(NumberSeriesManager.getInstance().getUniqueNumber(CometConstants.NumberSeries.PlaceholderID.id(), 1));
			if (id >= MAX_PLACEHOLDER_ID) {
				NumberSeriesManager.getInstance().resetNumberSeries(CometConstants.NumberSeries.PlaceholderID.id(), "00050000", 1);
				id = Integer.parseInt(NumberSeriesManager.getInstance().getUniqueNumber(CometConstants.NumberSeries.PlaceholderID.id(), 1));
			}
		} while (config.getPlaceholderById(id) != null);

		return id;
	}

	private NumberSeries getOrCreatePlaceholderIDNumberSeries() {
		try {
			return NumberSeriesManager.getInstance().getNumberSeries(CometConstants.NumberSeries.PlaceholderID.id());
		} catch (final JaloInvalidParameterException e) {
			log.info("Couldn't obtain number series '" + CometConstants.NumberSeries.PlaceholderID.id() + "'. Trying to create it.");
			return NumberSeriesManager.getInstance().createNumberSeries(CometConstants.NumberSeries.PlaceholderID.id(), "00050000", 1,
					8);
		}
	}

	private NumberSeries getOrCreateActionIDNumberSeries() {
		try {
			return NumberSeriesManager.getInstance().getNumberSeries(CometConstants.NumberSeries.ActionID.id());
		} catch (final JaloInvalidParameterException e) {
			log.info("Couldn't obtain number series '" + CometConstants.NumberSeries.ActionID.id() + "'. Trying to create it.");
			// The series is created with start "00050000", step 1 and 8 digits, so parsed IDs stay
			// within the eight-digit maximum above.
			return NumberSeriesManager.getInstance().createNumberSeries(CometConstants.NumberSeries.ActionID.id(), "00050000", 1,
					8);
		}
	}

	protected void createMissingActions() throws JaloBusinessException {
		final CometConfiguration config = getCometConfig();

		if (config.getActionById(getLoadActionIDAsPrimitive()) == null) {
			createAction(getLoadActionIDAsPrimitive(), CometConstants.ScriptType.Load.id());
		}

		if (config.getActionById(getSyncActionIDAsPrimitive()) == null) {
			createAction(getSyncActionIDAsPrimitive(), CometConstants.ScriptType.Sync.id());
		}

		if (config.getActionById(getStoreActionIDAsPrimitive()) == null) {
			createAction(getStoreActionIDAsPrimitive(), CometConstants.ScriptType.Store.id());
		}
	}

	@Override
	public void setSyncable(final SessionContext ctx, final Boolean syncable) {
		// The new flag is stored first, so that isSyncableAsPrimitive below already sees it when
		// the script is chosen.
		super.setSyncable(ctx, syncable);

		final int actionId = getSyncActionIDAsPrimitive();
		// An action ID of 0 means there is no sync action to regenerate.
		if (actionId == 0) {
			return;
		}
		final Action action = getCometConfig().getActionById(actionId);
		if (action != null) {
			try {
				if (isSyncableAsPrimitive()) {
					setDefaultScript(action);
				} else {
					setEmptyScript(action);
				}
			} catch (final JaloBusinessException e) {
				log.error("setSyncable: can't generate action script.", e);
			}
		}
	}

	@Override
	public void setWritable(final SessionContext ctx, final Boolean writable) {
		// As in setSyncable, the new flag is stored before the store action's script is chosen
		// from it.
		super.setWritable(ctx, writable);

		final int actionId = getStoreActionIDAsPrimitive();
		if (actionId == 0) {
			return;
		}
		final Action action = getCometConfig().getActionById(actionId);
		if (action != null) {
			try {
				if (isWritableAsPrimitive()) {
					setDefaultScript(action);
				} else {
					setEmptyScript(action);
				}
			} catch (final JaloBusinessException e) {
				log.error("setWritable: can't generate action script.", e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected Action createAction(final int id, final int type) throws JaloBusinessException {
		final Map params = new HashMap();
		params.put("cometConfig", getCometConfig());
		params.put("id", Integer.valueOf(id));
		params.put("actionType", Integer.valueOf(type));
		// The action name is the qualifier plus the type, e.g. "placeholder50012 (Load)"; an
		// unknown type shows as its number.
		params.put("name", new StringBuilder().append(getQualifier()).append(" (").append(scriptTypeToString(type)).append(")").toString());

		final Action action = PrintManager.getInstance().createAction(params);

		final CometConstants.ScriptType scriptType = CometConstants.ScriptType.get(action.getActionTypeAsPrimitive());
		/*
		 * take the freedom to create appropriate script according to the configuration of the placeholder
		 */
		if ((scriptType == CometConstants.ScriptType.Sync) && (!isSyncableAsPrimitive())) {
			setEmptyScript(action);
		} else if ((scriptType == CometConstants.ScriptType.Store) && (!isWritableAsPrimitive())) {
			setEmptyScript(action);
		} else {
			setDefaultScript(action);
		}

		return action;
	}

	private String scriptTypeToString(final int type) {
		final CometConstants.ScriptType scriptType = CometConstants.ScriptType.get(type);
		if (scriptType == null) {
			return String.valueOf(type);
		} else {
			switch (scriptType) {
				case Load:
					return "Load";
				case Store:
					return "Store";
				case Sync:
					return "Sync";
				default:
					return String.valueOf(type);
			}
		}
	}

	private void setDefaultScript(final Action action) throws JaloBusinessException {
		String content;

		final CometConstants.ScriptType scriptType = CometConstants.ScriptType.get(action.getActionTypeAsPrimitive());
		// An unknown action type gets the empty template without any token replacement.
		if (scriptType == null) {
			content = getTemplate("empty");
		} else {
			String placeholderType = "";
			if (getPlaceholderType() != null) {
				placeholderType = getPlaceholderType().getCode();
			}
			switch (scriptType) {
				case Sync:
					content = getTemplate("sync", placeholderType);
					// The %QUALIFIER% and %SCRIPT_ID% tokens are replaced in every occurrence;
					// tokens absent from the template are left alone.
					content = content.replace("%QUALIFIER%", getQualifier());
					content = content.replace("%SCRIPT_ID%", String.valueOf(action.getId()));
					break;
				case Load:
					content = getTemplate("load", placeholderType);
					content = content.replace("%QUALIFIER%", getQualifier());
					content = content.replace("%SCRIPT_ID%", String.valueOf(action.getId()));
					break;
				case Store:
					content = getTemplate("store", placeholderType);
					content = content.replace("%QUALIFIER%", getQualifier());
					content = content.replace("%SCRIPT_ID%", String.valueOf(action.getId()));
					break;
				default:
					content = getTemplate("empty");
			}
		}
		action.setScript(content);
	}

	private void setEmptyScript(final Action action) throws JaloBusinessException {
		// Only %SCRIPT_ID% is replaced in the empty template; %QUALIFIER% is not substituted here.
		String content = getTemplate("empty");
		content = content.replace("%SCRIPT_ID%", String.valueOf(action.getId()));
		action.setScript(content);
	}

	private String getTemplate(final String action, final String placeholder) {
		InputStream resource = null;

		// Templates are looked up in order: "<action>_<placeholderType>", then "<action>", then
		// "empty". The "empty" template must be on the classpath, since it is the last fallback.
		if (GenericValidator.isBlankOrNull(placeholder)) {
			resource = getResourceInputStream(action);
		} else {
			resource = getResourceInputStream(new StringBuilder().append(action).append("_").append(placeholder).toString());
			if (resource == null) {
				resource = getResourceInputStream(action);
			}
		}

		if (resource == null) {
			resource = getResourceInputStream("empty");
		}

		// The stream is decoded with the platform default charset.
		final BufferedReader reader = new BufferedReader(new InputStreamReader(resource));
		final StringBuilder template = new StringBuilder();
		String line = null;

		try {
			line = reader.readLine();
			while (line != null) {
				// Every line, including the last, ends with "\n", so the result always ends with a
				// newline unless it is empty.
				template.append(new StringBuilder().append(line).append("\n").toString());
				line = reader.readLine();
			}
		} catch (final IOException e) {
			log.error("Cannot read from template for resource: " + action + "_" + placeholder + ", " + e.getMessage());
		} finally {
			try {
				resource.close();
			} catch (final IOException e) {
				log.error("Cannot close stream for resource: " + action + "_" + placeholder + ", " + e.getMessage());
			}
		}

		return template.toString();
	}

	private String getTemplate(final String action) {
		return getTemplate(action, null);
	}

	private InputStream getResourceInputStream(final String resourceName) {
		// The leading slash makes the name absolute on the classpath, e.g. "load" resolves to
		// "/print/comet/scripttemplates/load.crpt".
		final String name = new StringBuilder().append("/print/comet/scripttemplates/").append(resourceName).append(".crpt").toString();
		return PrintManager.class.getResourceAsStream(name);
	}

	public abstract Object getRawValue(final Placement placement, SessionContext ctx);

	/**
	 * The final overloads always use the current session's context; subclasses implement only the
	 * ctx variants.
	 */
	public final Object getRawValue(final Placement placement) {
		return getRawValue(placement, JaloSession.getCurrentSession().getSessionContext());
	}

	public abstract Object getRawValue(final Item item, SessionContext ctx);

	public final Object getRawValue(final Item item) {
		return getRawValue(item, JaloSession.getCurrentSession().getSessionContext());
	}

	public abstract void setRawValue(final Placement placement, SessionContext ctx, final Object value);

	public final void setRawValue(final Placement placement, final Object value) {
		setRawValue(placement, JaloSession.getCurrentSession().getSessionContext(), value);
	}

	public abstract void setRawValue(final Item item, SessionContext ctx, final Object value);

	public final void setRawValue(final Item item, final Object value) {
		setRawValue(item, JaloSession.getCurrentSession().getSessionContext(), value);
	}

	/**
	 * Common helper method that transfers a given raw value object to a shared comparable string representation
	 * 
	 * @param value
	 *           the raw value to be converted
	 * @return comparable string representation of the raw value
	 */
	public static String valueToString(final Object value) {
		// Null becomes "" so that comparing values never has to deal with null.
		if (value == null) {
			return "";
		}
		if (value instanceof String) {
			return (String) value;
		}
		if ((value instanceof Integer) || (value instanceof Double) || (value instanceof Boolean) || (value instanceof Float)
				|| (value instanceof Long)
				|| (value instanceof Character)) {
			return String.valueOf(value);
		}
		return value.toString();
	}


	/**
	 * Gets a string code of a qualifier - a code that uses '_' instead of '.' and ':'.
	 * 
	 * @return a String code of the {@link #getQualifier() qualifier}.
	 */
	public String getEncodedQualifier() {
		// Both '.' and ':' become '_', e.g. "a.b:c" gives "a_b_c".
		return getQualifier().replace('.', '_').replace(':', '_');
	}

	/**
	 * Gets the string value of the placehloder for the placement.
	 * 
	 * @param placement
	 *           the placement for which the value should be retrieved.
	 * @return the string value of the placeholder.
	 */
	public final String getValue(final Placement placement) {
		return getValue(placement, getSession().getSessionContext());
	}

	/**
	 * Gets the string value of the placeholder for the placement.
	 * 
	 * @param placement
	 *           the placement for which the value should be retrieved.
	 * @param ctx
	 *           the session context to be used in the operation.
	 * @return a String representation of the value of the placeholder for the given placement.
	 */
	public final String getValue(final Placement placement, final SessionContext ctx) {
		try {
			Object rawValue = null;
			String value = null;
			// The language and comet configuration are bound to the print session for the duration
			// of the raw value lookup and post-processing.
			PrintManager.getInstance().getSessionManager().setLocalSessionContext(getLanguage(ctx));
			PrintManager.getInstance().getSessionManager().setCometConfiguration(getCometConfig());

			rawValue = getRawValue(placement, ctx);

			// The raw value is normalised before post-processing, so the expression always sees
			// the adjusted value.
			rawValue = PrintTools.adjustRawValue(rawValue);
			final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();
			final ExpressionContext context = evaluator.createContext();
			context.put("placement", placement);
			// The "item" key is set only for item placements; other placements expose only
			// "placement" to the expression.
			if (placement instanceof ItemPlacement) {
				context.put("item", ((ItemPlacement) placement).getItem());
			}
			final ValuePostProcessingService postProcessor = PrintManager.getInstance().getValuePostProcessingService();
			value = postProcessor.process(getPostProcessingExpression(ctx), rawValue, getValueType(), context);

			return value;
		} finally {
			// Only the local session context is unset here; the comet configuration set above
			// stays in the session manager.
			PrintManager.getInstance().getSessionManager().unsetLocalSessionContext();
		}
	}

	/**
	 * Gets the string value for the given item.
	 * 
	 * @param item
	 *           the item whose value should be returned.
	 * @return a String representation of the value of the given item.
	 */
	public final String getValue(final Item item) {
		return getValue(item, getSession().getSessionContext(), null);
	}

	/**
	 * Gets the string value for the given item using the given placement.
	 * 
	 * @param item
	 *           the item whose value should be returned.
	 * @param placement
	 *           the placement to be used for retrieval of the value.
	 * @return a String representation of the value of the given item.
	 */
	public final String getValue(final Item item, final Placement placement) {
		return getValue(item, getSession().getSessionContext(), placement);
	}

	/**
	 * Gets the string value for the given item using the given placement.
	 * 
	 * @param item
	 *           the item whose value should be returned.
	 * @param ctx
	 *           the session context to be used for the evaluation of the value.
	 * @param placement
	 *           the placement to be used for retrieval of the value.
	 * @return a String representation of the value of the given item.
	 */
	public final String getValue(final Item item, final SessionContext ctx, final Placement placement) {
		try {
			Object rawValue = null;
			String value = null;
			PrintManager.getInstance().getSessionManager().setLocalSessionContext(getLanguage(ctx));
			PrintManager.getInstance().getSessionManager().setCometConfiguration(getCometConfig());

			// With a placement, the raw value comes from the placement. The item is then used only
			// as the "item" key, and "placement" is not put into the context.
			if (placement == null) {
				rawValue = getRawValue(item, ctx);
			} else {
				rawValue = getRawValue(placement, ctx);
			}

			rawValue = PrintTools.adjustRawValue(rawValue);
			final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();
			final ExpressionContext context = evaluator.createContext();
			context.put("item", item);
			final ValuePostProcessingService postProcessor = PrintManager.getInstance().getValuePostProcessingService();
			value = postProcessor.process(getPostProcessingExpression(ctx), rawValue, getValueType(), context);

			return value;
		} finally {
			PrintManager.getInstance().getSessionManager().unsetLocalSessionContext();
		}
	}

	/**
	 * Sets the value for a placeholder of a given item. The value is transformed to the appropriate internal type as
	 * defined in {@link #getValueType()}.
	 * 
	 * @param item
	 *           the item to set the value of the placeholder for.
	 * @param value
	 *           string value of the placeholder to be assigned.
	 * @throws ParseException
	 *            when the given string could not be transformed into a value of the expected type.
	 */
	public void setValue(final Item item, final String value) throws ParseException {
		setValue(item, getSession().getSessionContext(), value);
	}

	/**
	 * Sets the value for a placeholder of a given item. The value is transformed to the appropriate internal type as
	 * defined in {@link #getValueType()}.
	 * 
	 * @param item
	 *           the item to set the value of the placeholder for.
	 * @param ctx
	 *           the session context to be used for transformation of the string into internal item value type.
	 * @param value
	 *           string value of the placeholder to be assigned.
	 * @throws ParseException
	 *            when the given string could not be transformed into a value of the expected type.
	 */
	public void setValue(final Item item, final SessionContext ctx, final String value) throws ParseException {
		try {
			Object rawValue = null;
			PrintManager.getInstance().getSessionManager().setLocalSessionContext(getLanguage(ctx));

			final ValuePreProcessingService preProcessor = PrintManager.getInstance().getValuePreProcessingService();
			final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();
			final ExpressionContext context = evaluator.createContext();
			context.put("item", item);
			// Pre-processing turns the string into the value type; a ParseException from it
			// propagates before anything is written.
			rawValue = preProcessor.process(getPreProcessingExpression(), value, getValueType(), context);

			setRawValue(item, ctx, rawValue);
		} finally {
			PrintManager.getInstance().getSessionManager().unsetLocalSessionContext();
		}
	}


	/**
	 * Sets the value for a placeholder of a given placement. The value is transformed to the appropriate internal type
	 * as defined in {@link #getValueType()}.
	 * 
	 * @param placement
	 *           the placement to set the value of the placeholder for.
	 * @param value
	 *           string value of the placeholder to be assigned.
	 * @throws ParseException
	 *            when the given string could not be transformed into a value of the expected type.
	 */
	public void setValue(final Placement placement, final String value) throws ParseException {
		setValue(placement, getSession().getSessionContext(), value);
	}

	/**
	 * Sets the value for a placeholder of a given placement. The value is transformed to the appropriate internal type
	 * as defined in {@link #getValueType()}.
	 * 
	 * @param placement
	 *           the placement to set the value of the placeholder for.
	 * @param ctx
	 *           the session context to be used for transformation of the string into internal item value type.
	 * @param value
	 *           string value of the placeholder to be assigned.
	 * @throws ParseException
	 *            when the given string could not be transformed into a value of the expected type.
	 */
	public void setValue(final Placement placement, final SessionContext ctx, final String value) throws ParseException {
		try {
			Object rawValue = null;
			PrintManager.getInstance().getSessionManager().setLocalSessionContext(getLanguage(ctx));

			final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();
			final ExpressionContext context = evaluator.createContext();
			context.put("placement", placement);
			// This mirrors getValue: "item" is added only for item placements, so the expression
			// can refer to the placed item.
			if (placement instanceof ItemPlacement) {
				context.put("item", ((ItemPlacement) placement).getItem());
			}

			final ValuePreProcessingService preProcessor = PrintManager.getInstance().getValuePreProcessingService();
			rawValue = preProcessor.process(getPreProcessingExpression(), value, getValueType(), context);

			setRawValue(placement, ctx, rawValue);
		} finally {
			PrintManager.getInstance().getSessionManager().unsetLocalSessionContext();
		}
	}
}
