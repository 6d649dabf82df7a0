/*
 * Collects the URL parameter maps held in the rule data container into one set of key/value pairs.
 * Each map is flattened so that every value of a parameter becomes its own pair. The operand, the
 * user and the scope do not affect the result.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.KeyValuePair;
import de.hybris.platform.btg.condition.operand.types.KeyValuePairSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGUrlParameterOperandModel;
import de.hybris.platform.btg.rule.RuleDataContainer;
import de.hybris.platform.core.model.user.UserModel;

import java.util.HashMap;
import java.util.Map;

public class UrlParameterOperandValueProvider extends AbstractWCMSOperandValueProvider<HashMap<String, String[]>> implements CollectionOperandValueProvider<BTGUrlParameterOperandModel>
{

	@Override
	public Class getValueType(final BTGUrlParameterOperandModel operand)
	{
		return KeyValuePairSet.class;
	}

	@Override
	public Object getValue(final BTGUrlParameterOperandModel operand, final UserModel user, final BTGConditionEvaluationScope evaluationScope)
	{
		final RuleDataContainer<HashMap<String, String[]>> rdc = getRuleDataContainer();

		KeyValuePairSet keyValuePairSet = new KeyValuePairSet();
		// All maps in the container feed the same set, so parameters from several maps end up
		// together.
		for(Map<String, String[]> paramMap : rdc.getAll())
		{
			for(Map.Entry<String, String[]> entry: paramMap.entrySet())
			{
				// For example, {q=[a,b], x=[]} gives (q,a), (q,b) and (x,null), so a parameter
				// with no values still appears.
				if (entry.getValue() != null && entry.getValue().length > 0)
				{
					for(String value: entry.getValue())
					{
						keyValuePairSet.add(new KeyValuePair(entry.getKey(), value));
					}
				}
				else
				{
					// The cast gives the null argument the String type for the constructor call.
					keyValuePairSet.add(new KeyValuePair(entry.getKey(), (String)null));
				}
			}
		}

		return keyValuePairSet;
	}

	@Override
	public Class getAtomicValueType(final BTGUrlParameterOperandModel operand)
	{
		return KeyValuePair.class;
	}
}
