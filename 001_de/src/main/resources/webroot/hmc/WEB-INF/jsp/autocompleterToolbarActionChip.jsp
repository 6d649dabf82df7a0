<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.AbstractAutocompleterToolbarActionChip, de.hybris.platform.hmc.webchips.MenuEntry" %>
<% AbstractAutocompleterToolbarActionChip chip = (AbstractAutocompleterToolbarActionChip) request.getAttribute("chip"); String name = chip.getUniqueName(); %>
<span class="autocompleter" id="<%= name %>">
	<% if (chip.getLabel() != null) { %><label for="<%= name %>_text"><%= StringEscapeUtils.escapeHtml(chip.getDisplayState().getLocalizedString(chip.getLabel())) %></label><% } %>
	<input type="text" id="<%= name %>_text" autocomplete="off"<% if (chip.getWidth() != null) { %> style="width:<%= StringEscapeUtils.escapeHtml(chip.getWidth()) %>"<% } %>
		oninput="var f=this;fetch('<%= request.getContextPath() %>/ajax?chip=<%= chip.getID() %>&amp;text='+encodeURIComponent(f.value)).then(function(r){return r.text();}).then(function(h){document.getElementById('<%= name %>_list').innerHTML=h;});">
	<input type="hidden" id="<%= name %>_value" name="<%= chip.getFieldName() %>" value="" disabled>
	<div id="<%= name %>_list" onclick="var li=event.target.closest('li[data-value]');if(li){var v=document.getElementById('<%= name %>_value');v.value=li.getAttribute('data-value');v.disabled=false;v.form.submit();}"></div>
	<% for (Object each : chip.getMenuEntries()) { MenuEntry entry = (MenuEntry) each; if (!entry.isVisible()) { continue; } %>
	<button type="submit" name="<%= chip.getFieldName() %>" value="<%= StringEscapeUtils.escapeHtml(entry.getValue()) %>"<%= entry.isEnabled() ? "" : " disabled" %>><%= StringEscapeUtils.escapeHtml(entry.getName()) %></button>
	<% } %>
</span>
