/*
 * A combobox that applies its fixed test ID when the current UI session uses test IDs. Both
 * constructors repeat the same check, so the ID is set whether or not an initial value is given.
 */
package de.hybris.platform.cscockpit.components.login;

import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zul.Combobox;

public class LanguageCombobox extends Combobox
{
	protected static final String COCKPIT_ID_LOGIN_USERLANGUAGE_DROPDOWN = "Login_UserLanguage_dropdown";

	public LanguageCombobox()
	{
		super();
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(this, COCKPIT_ID_LOGIN_USERLANGUAGE_DROPDOWN);
		}
	}

	public LanguageCombobox(String value)
	{
		super(value);
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(this, COCKPIT_ID_LOGIN_USERLANGUAGE_DROPDOWN);
		}
	}
}
