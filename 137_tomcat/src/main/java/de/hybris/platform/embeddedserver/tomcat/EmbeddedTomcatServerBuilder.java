/*
 * Tomcat builder type that adds no members beyond EmbeddedServerBuilder.
 */
package de.hybris.platform.embeddedserver.tomcat;

import de.hybris.platform.embeddedserver.api.EmbeddedServerBuilder;

public interface EmbeddedTomcatServerBuilder extends EmbeddedServerBuilder
{

}
