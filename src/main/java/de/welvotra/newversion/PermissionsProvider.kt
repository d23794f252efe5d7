/*
 * Reports which feature branches are available by checking the held permissions response. It also
 * lets callers add or remove entries in that response's permission list, so later checks see the
 * change. Each is...Enabled property works this out again from the current list on every read.
 */
package de.welvotra.newversion

import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.user.GetPermissionsAPIResponse

class PermissionsProvider(var permissions: GetPermissionsAPIResponse?) {
  val isProfilePageEnabled: Boolean
    get() = isEnabled(1)

  val isRankingsEnabled: Boolean
    get() = isEnabled(2)

  val isAbimottoEnabled: Boolean
    get() = isEnabled(3)

  val isCommentsEnabled: Boolean
    get() = isEnabled(4)

  val isIndividualPageEnabled: Boolean
    get() = isEnabled(6)

  val isPhotosEnabled: Boolean
    get() = isEnabled(5)

  val isBloopersEnabled: Boolean
    get() = isEnabled(7)

  val isTeacherGreetingsEnabled: Boolean
    get() = isEnabled(11)

  val isClothingEnabled: Boolean
    get() = isEnabled(10)

  // A branch only counts as enabled when a permission grants complete access to it.
  private fun isEnabled(branchID: Int): Boolean {
    // A null response yields false; otherwise one matching entry is enough.
    return permissions?.let { response ->
      response.payload.permissions!!
        .firstOrNull { it.branchId == branchID && Permission.getAccessLevelForKey(it.accessLevel) == Permission.AccessLevel.Complete } != null
    } ?: false
  }

  fun addPermission(permission: Permission) {
    permissions!!.payload.permissions!!.add(permission)
  }

  /**
   * Removes at most the first matching entry, then returns at once. With pageID 0 the page is
   * ignored, so removePermission(4) drops the first branch-4 entry whose level maps to Complete,
   * while removePermission(4, 9) also needs pageId 9.
   */
  fun removePermission(
    branchID: Int,
    pageID: Int = 0,
    accessLevel: Permission.AccessLevel = Permission.AccessLevel.Complete,
  ) {
    for (permission in permissions!!.payload.permissions!!) {
      if (pageID == 0 && permission.branchId == branchID && Permission.getAccessLevelForKey(permission.accessLevel) == accessLevel) {
        permissions!!.payload.permissions!!.remove(permission)
        return
      } else if (pageID == permission.pageId && permission.branchId == branchID && Permission.getAccessLevelForKey(
          permission.accessLevel
        ) == accessLevel
      ) {
        permissions!!.payload.permissions!!.remove(permission)
        return
      }
    }
  }
}
