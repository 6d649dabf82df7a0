package de.hybris.platform.tx;

/**
 * The work that {@link Transaction#execute(TransactionBody)} runs in a transaction.
 */
public interface TransactionBody
{
	Object execute() throws Exception;
}
