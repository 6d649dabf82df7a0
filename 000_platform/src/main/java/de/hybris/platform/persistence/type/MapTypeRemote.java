package de.hybris.platform.persistence.type;

/**
 * The persistent state of a map type: the type of its keys (argument) and of its values (return).
 */
public interface MapTypeRemote extends TypeRemote
{
	TypeRemote getArgumentType();

	TypeRemote getReturnType();

	void reinitializeType(TypeRemote argumentType, TypeRemote returnType);
}
