package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.model.BTGOperandModel;

/**
 * 
 * <i>Atomic</i> operand value provider.
 * 
 * @param <T>
 *           input data model of the provider (task dependent)
 */
public interface CollectionOperandValueProvider<T extends BTGOperandModel> extends OperandValueProvider<T> // NOSONAR
{

	/**
	 * Retrieves type of the elements of collection represented by the passed Operand model.
	 * 
	 * @param operand
	 *           model, containing instruktions based on which value will be retrieved
	 * @return elements class type
	 */
	Class getAtomicValueType(T operand); // NOSONAR

}
