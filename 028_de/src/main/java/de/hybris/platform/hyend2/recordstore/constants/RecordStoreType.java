/*
 * Kinds of record store; toString lowercases the name, so PRULES prints as "prules".
 */
package de.hybris.platform.hyend2.recordstore.constants;

public enum RecordStoreType
{

	DATA, SCHEMA, DIMVALS, PRULES;

	@Override
	public String toString()
	{
		return name().toLowerCase();
	}
}
