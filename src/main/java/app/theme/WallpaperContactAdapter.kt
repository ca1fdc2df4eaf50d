/*
 * A RecyclerView list adapter that works in one of two modes, fixed by its constructor: a
 * wallpaper gallery that loads each image through Coil, or a contact picker that shows selection
 * state, name, number and either a photo or an initial. Both onCreateViewHolder and
 * onBindViewHolder branch on the viewType field rather than on any per-item type, so one instance
 * only ever builds one kind of row. Items are held as Any and cast to Images or ContactsModelDB
 * while binding, so submitting the other kind of item fails with a ClassCastException.
 */
package app.theme

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ContactItemClickListener
import app.contacts.ContactViewHolder
import app.ui.ContactSelectionLambda
import androidx.viewbinding.ViewBindings
import com.dorrario.colorcall.themechanger.ela.R
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB
import app.ui.binding.SharedViewBinding
import app.ui.binding.SingleViewBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.radiobutton.MaterialRadioButton
import java.io.File
import java.util.Locale
import coil.Coil
import androidx.recyclerview.widget.ListAdapter
import coil.request.ImageRequest

class WallpaperContactAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    // 0: wallpaper images, 1: contact selection
    val viewType: Int
    /**
     * In gallery mode this is the FragmentActivity, which binding casts to Activity to reach its
     * external files directory through the holder's adapter reference; in contact mode it is the
     * ContactSelectionLambda.
     */
    @JvmField
    val host: Any

    /**
     * Gallery mode: sets viewType 0 and passes DiffCallback(0) to the ListAdapter.
     */
    constructor(host: FragmentActivity) : super(DiffCallback(0)) {
        this.viewType = 0
        this.host = host
    }

    /**
     * Contact mode: sets viewType 1 and passes DiffCallback(4) to the ListAdapter.
     */
    constructor(host: ContactSelectionLambda) : super(DiffCallback(4)) {
        this.viewType = 1
        this.host = host
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val imageHolder = holder as ImageViewHolder
                val collectionItem = getItem(position) as Images
                // Keeps the text after the first "/" found at or after index 6. For
                // "server/img/a.jpg" the slash is at index 6, so the name is "img/a.jpg". With no
                // such slash, indexOf gives -1 and the whole path is kept.
                val imageName =
                    collectionItem.imagePath.substring(
                        collectionItem.imagePath.indexOf(
                            "/",
                            startIndex = 6
                        ) + 1
                    )
                val externalFilesDir =
                    (imageHolder.adapter.host as Activity).getExternalFilesDir(null)
                val localFile = File(externalFilesDir, imageName)
                // The empty-path check must come before the local-file check, because an empty
                // name makes localFile the external files directory itself, which would pass
                // exists().
                val noImagePath = collectionItem.imagePath.length == 0

                // With no path, Coil loads whatever collectionImgList holds.
                if (noImagePath) {
                    val imageView = imageHolder.binding.view as ImageView
                    val imageResId = collectionItem.collectionImgList
                    val context = imageView.context
                    val imageLoader = Coil.imageLoader(context)
                    val requestBuilder = ImageRequest.Builder(context)
                    requestBuilder.data(imageResId)
                    requestBuilder.target(imageView)
                    imageLoader.enqueue(requestBuilder.build())
                } else if (localFile.exists()) {
                    val imageView = imageHolder.binding.view as ImageView
                    val context = imageView.context
                    val imageLoader = Coil.imageLoader(context)
                    val requestBuilder = ImageRequest.Builder(context)
                    requestBuilder.data(localFile)
                    requestBuilder.target(imageView)
                    imageLoader.enqueue(requestBuilder.build())
                } else {
                    val imageView = imageHolder.binding.view as ImageView
                    val imageUrl = "http://" + collectionItem.imagePath
                    val context = imageView.context
                    val imageLoader = Coil.imageLoader(context)
                    val requestBuilder = ImageRequest.Builder(context)
                    requestBuilder.data(imageUrl)
                    requestBuilder.target(imageView)
                    imageLoader.enqueue(requestBuilder.build())
                }
            }
            else -> {
                // The radio button is set from isSelected on every bind, so a recycled row never
                // shows the previous contact's state.
                val contactHolder = holder as ContactViewHolder
                val contact = getItem(position) as ContactsModelDB
                (contactHolder.binding.j as MaterialRadioButton).isChecked = contact.isSelected
                (contactHolder.binding.f as AppCompatTextView).text =
                    contact.name[0].toString().uppercase(Locale.ROOT)
                (contactHolder.binding.e as AppCompatTextView).text = contact.name
                (contactHolder.binding.h as AppCompatTextView).text = contact.phoneNumber
                // A contact photo, when present, hides the initial view and is loaded into the
                // shaped image. Without one, the initial is shown and the image is hidden. Both
                // branches set both visibilities, so recycled rows stay consistent.
                if (contact.photoUri != null) {
                    (contactHolder.binding.g as AppCompatTextView).visibility = View.INVISIBLE
                    val contactImage = contactHolder.binding.i as ShapeableImageView
                    contactImage.visibility =
                        View.VISIBLE
                    val imagePath =
                        contact.photoUri
                    val context: Context = contactImage.context
                    val imageLoader = Coil.imageLoader(context)
                    val requestBuilder = ImageRequest.Builder(context)
                    requestBuilder.data(imagePath)
                    requestBuilder.target(contactImage)
                    imageLoader.enqueue(requestBuilder.build())
                } else {
                    // The initial is the contact's first character, uppercased with Locale.ROOT so
                    // the result does not depend on the device locale.
                    val initialView = contactHolder.binding.g as AppCompatTextView
                    initialView.visibility = View.VISIBLE
                    (contactHolder.binding.i as ShapeableImageView).visibility =
                        View.INVISIBLE
                    initialView.text =
                        contact.name[0].toString().uppercase(Locale.ROOT)
                }

                // The listeners are replaced on every bind so a recycled holder reports the
                // contact now shown. The radio button passes 0 as the last argument and the whole
                // row passes 1.
                contactHolder.apply {
                    (binding.j as MaterialRadioButton).setOnClickListener(
                        ContactItemClickListener(
                            adapter,
                            contact,
                            contactHolder,
                            0
                        )
                    )
                    itemView.setOnClickListener(
                        ContactItemClickListener(
                            adapter,
                            contact,
                            contactHolder,
                            1
                        )
                    )
                }
            }
        }
    }

    /**
     * The type argument is ignored; the row layout follows the adapter's own viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val rowView =
                    layoutInflater.inflate(
                        R.layout.single_row_for_view_pager_adapter_for_applywallpaper,
                        parent,
                        false
                    )
                // If the inflated layout lacks imgBackground, this fails at once with an exception
                // naming the missing resource, rather than failing later while binding.
                val imgBackground =
                    ViewBindings.findChildViewById(rowView, R.id.imgBackground) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                rowView.resources.getResourceName(R.id.imgBackground)
                        )
                // Wraps the row's root ConstraintLayout together with the found image view, which
                // gallery binding later reads back as binding.view.
                val binding = SingleViewBinding(rowView as ConstraintLayout, 20, imgBackground)
                ImageViewHolder(this, binding)
            }

            else -> {
                ContactViewHolder(
                    this, SharedViewBinding.inflateContactRow(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
        }
    }
}
