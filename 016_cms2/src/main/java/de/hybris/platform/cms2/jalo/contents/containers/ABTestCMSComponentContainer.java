package de.hybris.platform.cms2.jalo.contents.containers;

/**
 * The jalo item of the type ABTestCMSComponentContainer.
 */
public class ABTestCMSComponentContainer extends AbstractCMSComponentContainer
{
	private static final long serialVersionUID = 1L;
}
