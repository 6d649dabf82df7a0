package de.hybris.platform.ruleengineservices.compiler.impl;

import de.hybris.platform.ruleengineservices.compiler.RuleCompilerParameterProblem;
import de.hybris.platform.ruleengineservices.compiler.RuleCompilerProblem;
import de.hybris.platform.ruleengineservices.compiler.RuleCompilerResult;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;
import de.hybris.platform.ruleengineservices.rule.data.RuleParameterData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;


/**
 * Compiles a rule (bean <code>ruleCompiler</code>). A rule's conditions and actions are JSON arrays of definitions:
 * objects with a <code>definitionId</code>, <code>parameters</code> (by name, each an object with its
 * <code>uuid</code>, <code>type</code> and <code>value</code>) and, for a condition group, <code>children</code> (an
 * array of definitions). A rule compiles where it has a code and at least one action, its JSON is well formed and every
 * definition has an id and a value for each of its parameters; its compiled content is the JSON object of its code,
 * version, conditions and actions.
 */
public class DefaultRuleCompiler
{
	private static final String DEFINITION_ID = "definitionId";
	private static final String PARAMETERS = "parameters";
	private static final String CHILDREN = "children";

	/**
	 * @return the compiled rule, or the problems that keep it from compiling
	 */
	public RuleCompilerResult compile(final AbstractRuleModel rule)
	{
		final String code = rule.getCode();
		final List<RuleCompilerProblem> problems = new ArrayList<>();
		if (StringUtils.isBlank(code))
		{
			problems.add(new RuleCompilerProblem("A rule has no code"));
		}
		final JsonArray conditions = read(code, "conditions", rule.getConditions(), problems);
		final JsonArray actions = read(code, "actions", rule.getActions(), problems);
		if (actions != null && actions.isEmpty())
		{
			problems.add(new RuleCompilerProblem("The rule " + code + " has no actions"));
		}
		if (!problems.isEmpty())
		{
			return new RuleCompilerResult(code, null, problems);
		}
		final JsonObject content = new JsonObject();
		content.addProperty("code", code);
		content.addProperty("version", rule.getVersion());
		content.add("conditions", conditions);
		content.add("actions", actions);
		return new RuleCompilerResult(code, content.toString(), problems);
	}

	private JsonArray read(final String code, final String part, final String json, final List<RuleCompilerProblem> problems)
	{
		if (StringUtils.isBlank(json))
		{
			return new JsonArray();
		}
		final JsonElement element;
		try
		{
			element = JsonParser.parseString(json);
		}
		catch (final JsonParseException e)
		{
			problems.add(new RuleCompilerProblem("The " + part + " of the rule " + code + " are no valid JSON: " + e.getMessage()));
			return null;
		}
		if (!element.isJsonArray())
		{
			problems.add(new RuleCompilerProblem("The " + part + " of the rule " + code + " are no JSON array"));
			return null;
		}
		checkDefinitions(code, part, element.getAsJsonArray(), problems);
		return element.getAsJsonArray();
	}

	private void checkDefinitions(final String code, final String part, final JsonArray definitions,
			final List<RuleCompilerProblem> problems)
	{
		for (final JsonElement element : definitions)
		{
			if (!element.isJsonObject() || !element.getAsJsonObject().has(DEFINITION_ID)
					|| StringUtils.isBlank(element.getAsJsonObject().get(DEFINITION_ID).getAsString()))
			{
				problems.add(new RuleCompilerProblem("One of the " + part + " of the rule " + code + " names no definition"));
				continue;
			}
			final JsonObject definition = element.getAsJsonObject();
			final String definitionId = definition.get(DEFINITION_ID).getAsString();
			if (definition.has(PARAMETERS) && definition.get(PARAMETERS).isJsonObject())
			{
				for (final Map.Entry<String, JsonElement> entry : definition.getAsJsonObject(PARAMETERS).entrySet())
				{
					checkParameter(code, definitionId, entry.getKey(), entry.getValue(), problems);
				}
			}
			if (definition.has(CHILDREN) && definition.get(CHILDREN).isJsonArray())
			{
				checkDefinitions(code, part, definition.getAsJsonArray(CHILDREN), problems);
			}
		}
	}

	private void checkParameter(final String code, final String definitionId, final String name, final JsonElement json,
			final List<RuleCompilerProblem> problems)
	{
		final JsonObject object = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
		final JsonElement value = object.get("value");
		if (value == null || value.isJsonNull())
		{
			final RuleParameterData parameter = new RuleParameterData();
			parameter.setUuid(text(object, "uuid"));
			parameter.setType(text(object, "type"));
			problems.add(new RuleCompilerParameterProblem(
					"The parameter " + name + " of " + definitionId + " in the rule " + code + " has no value", parameter));
		}
	}

	private static String text(final JsonObject object, final String name)
	{
		return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
	}
}
