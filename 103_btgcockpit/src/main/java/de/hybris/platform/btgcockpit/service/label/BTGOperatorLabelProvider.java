package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGOperatorModel;

import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;

/**
 * Label provider for {@link BTGOperatorModel} item type
 * 
 */

public class BTGOperatorLabelProvider extends AbstractBTGLabelProvider<BTGOperatorModel>
{

	@Override
	protected String getItemLabel(final BTGOperatorModel operator)
	{
		// Without a left operand type, only the generic "<code>.label" key is tried, falling back
		// to the code itself.
		return operator != null ? getOperatorLabel(operator.getCode(), null) : null;
	}

	/**
	 * Returns localized operator label ("long") for previous set locale
	 * 
	 * @param operatorCode
	 *           - operator code
	 * @param leftOperand
	 *           - left operand
	 * @return localized operator label
	 */
	public String getOperatorLabel(final String operatorCode, final String leftOperand)
	{
		return getMessage(operatorCode, "label", leftOperand, operatorCode);
	}

	/**
	 * Returns localized operator name ("short") for previous set locale
	 * 
	 * @param operatorCode
	 *           - operator code
	 * @param leftOperand
	 *           - left operand
	 * @return localized operator name
	 */
	public String getOperatorName(final String operatorCode, final String leftOperand)
	{
		return getMessage(operatorCode, "name", leftOperand, operatorCode);
	}

	/**
	 * Returns localized operator description for previous set locale
	 * 
	 * @param operatorCode
	 *           - operator code
	 * @param leftOperand
	 *           - left operand
	 * @return localized operator description
	 */
	public String getOperatorDescription(final String operatorCode, final String leftOperand)
	{
		// The description falls back to an empty string rather than to the operator code.
		return getMessage(operatorCode, "description", leftOperand);
	}

	private String getMessage(final String operator, final String suffix, final String leftOperand)
	{
		return getMessage(operator, suffix, leftOperand, "");
	}

	/**
	 * Looks up "<operator>.<leftOperand>.<suffix>" first, then "<operator>.<suffix>", then returns
	 * defaultValue. A blank specific message, not only a missing one, triggers the fallback.
	 */
	private String getMessage(final String operator, final String suffix, final String leftOperand, final String defaultValue)
	{
		String message = Labels.getLabel(getMessageKey(operator, suffix, leftOperand));
		if (StringUtils.isBlank(message))
		{
			message = Labels.getLabel(getMessageKey(operator, suffix), defaultValue);

		}
		return message;
	}

	private String getMessageKey(final String operator, final String suffix)
	{
		return getMessageKey(operator, suffix, null);
	}

	/**
	 * Example: operator "op", left operand "T" and suffix "name" give "op.T.name"; a blank left
	 * operand gives "op.name". The operator code must not be null, since it seeds the builder.
	 */
	private String getMessageKey(final String operator, final String suffix, final String leftOperand)
	{
		final StringBuilder key = new StringBuilder(operator);
		if (StringUtils.isNotBlank(leftOperand))
		{
			key.append(".").append(leftOperand);
		}
		key.append(".").append(suffix);
		return key.toString();
	}
}
