/*
 * Adds nothing to GeneratedSamlUserGroup, so all its behaviour is inherited.
 */
package de.hybris.platform.samlsinglesignon.jalo;

@SuppressWarnings("unused")
public class SamlUserGroup extends GeneratedSamlUserGroup {

}
