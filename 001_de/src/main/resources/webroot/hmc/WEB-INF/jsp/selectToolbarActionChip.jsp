<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.AbstractSelectToolbarActionChip" %>
<% AbstractSelectToolbarActionChip chip = (AbstractSelectToolbarActionChip) request.getAttribute("chip");
	AbstractSelectToolbarActionChip.Entry selected = chip.getSelectedEntry(); %>
<span class="toolbarselect">
	<% if (chip.getLabel() != null) { %><label for="<%= chip.getFieldName() %>"><%= StringEscapeUtils.escapeHtml(chip.getDisplayState().getLocalizedString(chip.getLabel())) %></label><% } %>
	<select id="<%= chip.getFieldName() %>" name="<%= chip.getFieldName() %>"<%= chip.isCommandAction() ? " onchange=\"this.form.submit()\"" : "" %><% if (chip.getTooltip() != null) { %> title="<%= StringEscapeUtils.escapeHtml(chip.getDisplayState().getLocalizedString(chip.getTooltip())) %>"<% } %>>
	<% for (AbstractSelectToolbarActionChip.Entry entry : chip.getEntries()) { String label = entry.getLabel() == null ? "" : StringEscapeUtils.unescapeHtml(entry.getLabel().replaceAll("<[^>]*>", "")); %>
		<option value="<%= StringEscapeUtils.escapeHtml(entry.getDisplayValue()) %>"<%= entry == selected ? " selected" : "" %><% if (entry.getStyle() != null) { %> style="<%= StringEscapeUtils.escapeHtml(entry.getStyle()) %>"<% } %>><%= StringEscapeUtils.escapeHtml(label) %></option>
	<% } %>
	</select>
</span>
