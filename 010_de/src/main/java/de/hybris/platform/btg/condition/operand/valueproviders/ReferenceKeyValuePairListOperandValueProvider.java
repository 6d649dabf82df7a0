/*
 * Turns the operand's list of "key=value" strings into a KeyValuePair set. getValue walks the
 * strings, and createKeyValuePair splits each one at its first '='. Entries that yield no pair are
 * dropped.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.KeyValuePair;
import de.hybris.platform.btg.condition.operand.types.KeyValuePairSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferenceKeyValuePairListOperandModel;
import de.hybris.platform.core.model.user.UserModel;

import org.apache.commons.lang.StringUtils;

public class ReferenceKeyValuePairListOperandValueProvider
		implements CollectionOperandValueProvider<BTGReferenceKeyValuePairListOperandModel>
{
	@Override
	public Class getValueType(final BTGReferenceKeyValuePairListOperandModel operand)
	{
		return KeyValuePairSet.class;
	}

	@Override
	public Object getValue(final BTGReferenceKeyValuePairListOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final KeyValuePairSet keyValuePairSet = new KeyValuePairSet();
		for (final String keyValueStr : operand.getKeyValuePairs())
		{
			final KeyValuePair keyValuePair = createKeyValuePair(keyValueStr);
			// A null or empty string gives no tokens and therefore no pair, so it is skipped
			// rather than added.
			if (keyValuePair != null)
			{
				keyValuePairSet.add(keyValuePair);
			}
		}
		return keyValuePairSet;
	}

	@Override
	public Class getAtomicValueType(final BTGReferenceKeyValuePairListOperandModel operand)
	{
		return KeyValuePair.class;
	}

	private KeyValuePair createKeyValuePair(final String keyValueStr)
	{
		KeyValuePair keyValuePair = null;
		// The limit of 2 keeps any later '=' inside the value: "a=b=c" gives the key "a" and the
		// value "b=c".
		final String[] splittedStrs = StringUtils.split(keyValueStr, "=", 2);
		if ((splittedStrs != null) && (splittedStrs.length > 0))
		{
			final String key = splittedStrs[0];
			String value = null;
			// A string with no '=', such as "flag", yields the key "flag" with a null value.
			if (splittedStrs.length > 1)
			{
				value = splittedStrs[1];
			}
			keyValuePair = new KeyValuePair(key, value);
		}

		return keyValuePair;
	}
}
