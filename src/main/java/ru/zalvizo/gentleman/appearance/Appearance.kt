package ru.zalvizo.gentleman.appearance

import androidx.appcompat.app.AppCompatActivity

/**
 * The permission library's screen shown around a permission request (its rationale or settings
 * prompt): a plain activity that each look (such as the map's TopHatAppearance) extends and draws.
 * PermissionHost names the class of the look that a request shows.
 */
open class Appearance : AppCompatActivity()
