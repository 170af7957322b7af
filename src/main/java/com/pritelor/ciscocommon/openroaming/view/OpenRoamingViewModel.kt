/*
 * Has no fields, so each emission on the view's connect stream is only a bare signal.
 */
package com.pritelor.ciscocommon.openroaming.view

class OpenRoamingViewModel
