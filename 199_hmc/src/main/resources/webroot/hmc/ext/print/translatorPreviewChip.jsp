<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.attribute.TextAreaLayoutChip, de.hybris.platform.print.hmc.attribute.TranslatorConfigurationPreviewChip" %>
<% TranslatorConfigurationPreviewChip chip = (TranslatorConfigurationPreviewChip) request.getAttribute("chip"); %>
<fieldset id="translatorpreview"><legend><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("testconfiguration.title")) %></legend>
<% if (!chip.isConfigured()) { %><p><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("testconfiguration.notconfigured")) %></p>
<% } else { TextAreaLayoutChip input = (TextAreaLayoutChip) chip.getRenderedInput(); TextAreaLayoutChip output = (TextAreaLayoutChip) chip.getRenderedOutput(); %>
	<label><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("testconfiguration.input")) %>
	<textarea name="<%= input.getEventID() %>" rows="<%= input.getRows() %>" cols="<%= input.getCols() %>"><%= StringEscapeUtils.escapeHtml(input.getText()) %></textarea></label>
	<% if (input.getError() != null) { %><p class="error"><%= StringEscapeUtils.escapeHtml(input.getError()) %></p><% } %>
	<button type="submit" name="<%= TranslatorConfigurationPreviewChip.GENERATE %>" value="generate"><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("testconfiguration.generate")) %></button>
	<label><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("testconfiguration.output")) %>
	<textarea id="translatoroutput" rows="<%= output.getRows() %>" cols="<%= output.getCols() %>" readonly><%= StringEscapeUtils.escapeHtml(output.getText()) %></textarea></label>
<% } %>
</fieldset>
