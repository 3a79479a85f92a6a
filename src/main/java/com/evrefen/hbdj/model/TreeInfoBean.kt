/*
 * Holds an id and a name; the picker shows each item by its name.
 */
package com.evrefen.hbdj.model

import com.contrarywind.interfaces.IPickerViewData

data class TreeInfoBean(val id: String, val name: String, ): IPickerViewData {
    override fun getPickerViewText(): String {
        return this.name
    }
}
