package de.hybris.platform.solrarix.jalo;

/**
 * The generated base of the type SimpleSolraRixSearchParameter.
 */
public abstract class GeneratedSimpleSolraRixSearchParameter extends AbstractSolraRixSearchParameter
{
	private static final long serialVersionUID = 1L;
}
