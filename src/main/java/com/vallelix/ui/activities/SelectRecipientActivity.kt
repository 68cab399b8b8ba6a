/*
 * Lets the user pick a message recipient by drilling down through levels: a top screen of
 * available recipient kinds, a list of business units, departments or groups, and a single
 * business unit with its local departments. Each drill-down starts this same activity again for a
 * result, reusing the current intent with extra keys added. A final pick ends the activity with
 * RESULT_OK and a fresh result intent. Each parent level passes that result back up through
 * onActivityResult. The RECIPIENT_GROUP_TYPE extra holds an ordinal of RecipientViewHolder.Type.
 * It decides whether onCreate loads groups through RecipientsHelper or builds its lists straight
 * from the helper's getters.
 */
package com.vallelix.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.controller.adapter.RecipientAdapter
import com.vallelix.controller.recipient.RecipientViewHolder
import com.vallelix.controller.recipient.RecipientsHelper
import com.vallelix.controller.recipient.RecipientsStringProvider
import com.vallelix.model.GroupType
import com.vallelix.model.RecipientGroup
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.IDBHandler
import com.vallelix.usecase.IconStringProvider
import com.vallelix.util.Logger
import com.vallelix.util.UiUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * Acts as the success and failure listener for the top-level group load started in onCreate.
 */
class SelectRecipientActivity : AppCompatActivity(), RecipientsHelper.OnSuccessListener,
    RecipientsHelper.OnFailureListener {

  @Inject lateinit var recipientsHelper: RecipientsHelper
  @Inject lateinit var recipientsStringProvider: RecipientsStringProvider
  @Inject lateinit var iconStringProvider: IconStringProvider
  @Inject lateinit var dbHandler: IDBHandler

  /**
   * Set in onCreate from the launching intent and read by every list builder afterwards.
   */
  lateinit var networkEid: String
  lateinit var messageType: MessageModel.Type
  /**
   * Comes from dbHandler for this network. If that returns null, onCreate finishes the activity
   * before any list is built.
   */
  lateinit var groupTypes: List<GroupType>

  /**
   * Each of these getters calls findViewById on every access rather than caching the view, so they
   * only work after setContentView.
   */
  private val horizontalProgressBar: ProgressBar
    get() = findViewById(id.horizontalProgressBar)

  private val selectRecipientToolbar: Toolbar
    get() = findViewById(id.select_recipient_toolbar)

  private val list1Title: TextView
    get() = findViewById(id.select_recipient_list_title_1)

  private val list1: RecyclerView
    get() = findViewById(id.select_recipient_list_1)

  private val list2Title: TextView
    get() = findViewById(id.select_recipient_list_title_2)

  private val list2: RecyclerView
    get() = findViewById(id.select_recipient_list_2)

  private val subTitle2: TextView
    get() = findViewById(id.select_recipient_sub_title_2)

  private val selectRecipientSeparator: View
    get() = findViewById(id.select_recipient_separator)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AndroidInjection.inject(this)
    UiUtils.updateToolbarFgAndStatusBarColors(this)
    setContentView(R.layout.activity_select_recipient)

    initToolbar()

    // Present on the first launch from getStartIntent. Nested launches keep it because they reuse
    // this same intent.
    networkEid = intent.getStringExtra("NETWORK_EID")

    val messageTypePassed = intent.getStringExtra("MESSAGE_TYPE")
        ?: MessageModel.Type.UNKNOWN.type // Make sure we don't pass a null message type

    // A launch from getStartIntent carries no group type, so the default 0 is read here.
    val recipientGroupTypePassed =
        intent.getIntExtra("RECIPIENT_GROUP_TYPE", 0)

    messageType = MessageModel.Type.fromLegacy(messageTypePassed)
    // Turns the ordinal back into a Type. An ordinal outside the enum's range throws here.
    val type = RecipientViewHolder.Type.values()[recipientGroupTypePassed]
    // The run block both finishes and returns from onCreate, so nothing below runs without group
    // types.
    groupTypes = dbHandler.getGroupTypes(networkEid)?.toList() ?: run {
      finish()
      return
    }

    UiUtils.setDefaultProgressBarColor(horizontalProgressBar)
    horizontalProgressBar.visibility = View.GONE

    // Only NONE waits for an asynchronous load, with the progress bar shown; onSuccess later
    // builds the top screen. Every other type reads the helper's getters right away, without
    // loading first.
    if (type == RecipientViewHolder.Type.NONE) {
      recipientsHelper.loadRecipientGroups(networkEid, messageType, this, this)
      setLoadingInProgress(true)
    } else {
      initRecipientsLists(type)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.activity_slide_back_in, R.anim.activity_slide_back_out)
  }

  /**
   * Completion of the top-level load started in onCreate: hides the progress bar and fills the top
   * screen.
   */
  override fun onSuccess() {
    setLoadingInProgress(false)
    initRecipientsLists(RecipientViewHolder.Type.NONE)
  }

  override fun onFailure(error: Throwable) {
    // Skips setting a result when the activity is already closing.
    if (isFinishing) {
      return
    }

    // The error travels back to the caller under RECIPIENT_ERROR, and parent levels forward it
    // unchanged through onActivityResult.
    setResult(Activity.RESULT_CANCELED, Intent().putExtra("RECIPIENT_ERROR", error))
    finish()
  }

  /**
   * Parent entries and business units open a nested picker; every other type is a final choice
   * returned to the caller.
   */
  fun selectRecipient(recipientViewHolder: RecipientViewHolder) {
    when (recipientViewHolder.type) {
      RecipientViewHolder.Type.BUSINESS_UNITS_PARENT, RecipientViewHolder.Type.DEPARTMENTS_PARENT, RecipientViewHolder.Type.GROUPS_PARENT -> {
        // Shortcut: with exactly one business unit, tapping the business units entry skips the
        // one-item list and opens that unit's screen directly. For example, with
        // getMyBusinessUnits returning one group, the child receives that group's eid and name and
        // type BUSINESS_UNIT.
        if (recipientViewHolder.type == RecipientViewHolder.Type.BUSINESS_UNITS_PARENT
            && recipientsHelper.getMyBusinessUnits(messageType).size == 1
        ) {

          val group = recipientsHelper.getMyBusinessUnits(messageType)[0]
          // Mutates this activity's own intent, so the child also gets NETWORK_EID, MESSAGE_TYPE
          // and any extras left over from earlier levels.
          intent.apply {
            putExtra("RECIPIENT_EID", group.eid)
            putExtra("RECIPIENT_GROUP_TYPE", RecipientViewHolder.Type.BUSINESS_UNIT.ordinal)
            putExtra("RECIPIENT_NAME", group.name)
          }
          startActivityForResult(intent, SELECT_RECIPIENT_REQUEST_CODE)
          overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_slide_out)
        } else {
          intent.apply {
            // Only the group type changes, so the child shows the list for this parent kind.
            putExtra("RECIPIENT_GROUP_TYPE", recipientViewHolder.type!!.ordinal)
          }
          startActivityForResult(intent, SELECT_RECIPIENT_REQUEST_CODE)
          overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_slide_out)
        }
      }

      RecipientViewHolder.Type.BUSINESS_UNIT -> {
        intent.apply {
          putExtra("RECIPIENT_EID", recipientViewHolder.recipientEid)
          putExtra("RECIPIENT_GROUP_TYPE", recipientViewHolder.type!!.ordinal)
          putExtra("RECIPIENT_NAME", recipientViewHolder.name)
        }
        startActivityForResult(intent, SELECT_RECIPIENT_REQUEST_CODE)
        overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_slide_out)
      }

      else -> {
        passRecipientToActivity(recipientViewHolder)
      }
    }
  }

  /**
   * Replaces the activity's intent with a new one that holds only the chosen recipient's data. A
   * non-empty icon URL is sent in preference to the icon text.
   */
  private fun passRecipientToActivity(holder: RecipientViewHolder) {
    intent = Intent().apply {
      putExtra("RECIPIENT_EID", holder.recipientEid)
      putExtra("RECIPIENT_GROUP_TYPE", holder.type!!.ordinal)
      putExtra("RECIPIENT_NAME", holder.name)
      putExtra("RECIPIENT_PARENT_NAME", holder.parentName)
      if (holder.iconUrl != null && holder.iconUrl!!.isNotEmpty()) {
        putExtra("RECIPIENT_ICON_URL", holder.iconUrl)
      } else {
        putExtra("RECIPIENT_ICON_TEXT", holder.iconText)
      }
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  /**
   * Forms a chain: a RESULT_OK or an error result from a nested picker is passed on and this level
   * finishes too, so the whole stack closes back to the caller.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == SELECT_RECIPIENT_REQUEST_CODE) {
      if (resultCode == Activity.RESULT_OK) {
        setResult(Activity.RESULT_OK, data)
        finish()
      } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
        setResult(Activity.RESULT_CANCELED, data)
        finish()
      } else {
        // A plain cancel with no data, such as the user going back, keeps this screen open. It
        // resets the RECIPIENT_EID extra on this screen's intent to an empty string.
        intent.putExtra("RECIPIENT_EID", "")
      }
    }
  }

  private fun initToolbar() {
    selectRecipientToolbar.setTitle(R.string.COMPOSE_GROUP_PICKER_TITLE)
    UiUtils.updateToolbarBgColors(selectRecipientToolbar)

    // Must come after the title and colors are applied to the toolbar; supportActionBar is only
    // available once this has run.
    setSupportActionBar(selectRecipientToolbar)
    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)
  }

  /**
   * Builds the screen for one level. Every case except BUSINESS_UNIT hides the second list.
   */
  private fun initRecipientsLists(type: RecipientViewHolder.Type) {
    when (type) {
      // Main screen with currently available parent types
      RecipientViewHolder.Type.NONE -> {
        list1Title.visibility = View.GONE
        initList(list1)
        addInitialListElements(recipientsHelper, list1)
        hideList2()
      }

      // Business Units list
      RecipientViewHolder.Type.BUSINESS_UNITS_PARENT -> {
        val title = recipientsStringProvider.getGroupTypeName(type.groupTypeId, groupTypes)
        list1Title.text = title
        initList(list1)
        addListElements(recipientsHelper.getMyBusinessUnits(messageType), RecipientViewHolder.Type.BUSINESS_UNIT, list1)
        hideList2()
      }
      // Departments list
      RecipientViewHolder.Type.DEPARTMENTS_PARENT -> {
        val title = recipientsStringProvider.getGroupTypeName(type.groupTypeId, groupTypes)
        list1Title.text = title
        initList(list1)
        addListElements(recipientsHelper.getMyDepartments(messageType), RecipientViewHolder.Type.DEPARTMENT, list1)
        hideList2()
      }
      // Groups list
      RecipientViewHolder.Type.GROUPS_PARENT -> {
        val title = recipientsStringProvider.getGroupTypeName(type.groupTypeId, groupTypes)
        list1Title.text = title
        initList(list1)
        addListElements(recipientsHelper.getBasicGroups(messageType), RecipientViewHolder.Type.GROUP, list1)
        hideList2()
      }
      // List 1 - business unit info, list 2 - associated departments
      RecipientViewHolder.Type.BUSINESS_UNIT -> {
        val title = recipientsStringProvider.getGroupTypeHeader(type.groupTypeId, groupTypes)
        list1Title.text = title
        // Finds the selected unit among the user's business units by the eid put into the intent
        // by selectRecipient.
        val businessUnitEid = intent.getStringExtra("RECIPIENT_EID")
        val businessUnit =
            RecipientsHelper.getGroup(recipientsHelper.getMyBusinessUnits(messageType), businessUnitEid)
        initList(list1)
        // Shown as a one-item list with the BUSINESS_UNIT_WITH_CHILDREN type. In selectRecipient
        // that type falls to the else branch, so tapping it returns the unit itself.
        addListElements(listOf(businessUnit), RecipientViewHolder.Type.BUSINESS_UNIT_WITH_CHILDREN, list1)
        val unitEid = intent.getStringExtra("RECIPIENT_EID")
        // The departments list is only loaded for a non-empty eid; otherwise only a warning is
        // logged and list2 stays as laid out.
        if (unitEid.isNotEmpty()) {
          initList(list2)
          initLocalDepartmentsListOfBusinessUnit(unitEid, list2)
        } else {
          Logger.reportWarning(
              TAG,
              "Error at initRecipientsLists(): unknown type, businessUnitEid is empty."
          )
        }
      }
      else -> Logger.reportWarning(TAG, "Error at initRecipientsLists(): unknown type: $type")
    }
  }

  /**
   * Prepares a list before an adapter is attached.
   */
  private fun initList(view: RecyclerView) {
    view.apply {
      setHasFixedSize(true)
      isNestedScrollingEnabled = false
      layoutManager = LinearLayoutManager(this@SelectRecipientActivity)
    }
  }

  private fun hideList2() {
    selectRecipientSeparator.visibility = View.GONE
    list2.visibility = View.GONE
    list2Title.visibility = View.GONE
  }

  /**
   * Entries appear in a fixed order: network, business units, departments, groups. The network
   * entry depends on post permission and carries networkEid as its recipient eid. Each parent
   * entry is added only when its group list is non-empty, so an empty result gives an empty
   * adapter.
   */
  private fun addInitialListElements(helper: RecipientsHelper, view: RecyclerView) {
    val holderList = mutableListOf<RecipientViewHolder>()
    if (helper.hasAppropriatePostToNetworkPermission(messageType)) {
      holderList.add(getRecipientViewHolder(groupTypes, RecipientViewHolder.Type.NETWORK).apply { recipientEid = networkEid })
    }

    if (helper.getMyBusinessUnits(messageType).isNotEmpty()) {
      holderList.add(getRecipientViewHolder(groupTypes, RecipientViewHolder.Type.BUSINESS_UNITS_PARENT))
    }
    if (helper.getMyDepartments(messageType).isNotEmpty()) {
      holderList.add(getRecipientViewHolder(groupTypes, RecipientViewHolder.Type.DEPARTMENTS_PARENT))
    }
    if (helper.getBasicGroups(messageType).isNotEmpty()) {
      holderList.add(getRecipientViewHolder(groupTypes, RecipientViewHolder.Type.GROUPS_PARENT))
    }
    view.adapter = RecipientAdapter(this, holderList)
  }

  /**
   * Creates one holder per group, all with the same type, and attaches a new adapter on each call.
   */
  private fun addListElements(
      list: List<RecipientGroup>,
      type: RecipientViewHolder.Type,
      view: RecyclerView
  ) {
    val holders = mutableListOf<RecipientViewHolder>()
    list.forEach { group ->
      holders.add(getRecipientViewHolder(groupTypes, type, group))
    }
    view.let {
      it.adapter = RecipientAdapter(this, holders)
      it.adapter?.notifyDataSetChanged()
    }
  }

  /**
   * The title combines the department group type with the business unit name from RECIPIENT_NAME.
   */
  private fun initLocalDepartmentsListOfBusinessUnit(businessUnitEid: String, list2: RecyclerView) {
    val station = intent.getStringExtra("RECIPIENT_NAME")
    val title =
        recipientsStringProvider.getGroupTypeChildGroupsTitle(
            RecipientViewHolder.Type.DEPARTMENT.groupTypeId,
            station,
            groupTypes
        )
    list2Title.text = title
    subTitle2.visibility = View.INVISIBLE
    // A separate success listener fills list2 instead of the top screen. Failures still go to this
    // activity's onFailure, which closes the screen.
    val listener = object : RecipientsHelper.OnSuccessListener {
      override fun onSuccess() {
        setLoadingInProgress(false)
        // When there are no local departments, list2 gets no adapter, but the progress bar is
        // still hidden.
        if (recipientsHelper.getLocalDepartments(messageType).isNotEmpty()) {
          addListElements(
              recipientsHelper.getLocalDepartments(messageType),
              RecipientViewHolder.Type.DEPARTMENT,
              list2
          )
        }
      }
    }
    setLoadingInProgress(true)
    recipientsHelper.loadLocalDepartments(
        networkEid, businessUnitEid, messageType,
        listener, this
    )
  }

  /**
   * The group defaults to null for the network and parent entries, which stand for a kind of
   * recipient rather than a single group.
   */
  private fun getRecipientViewHolder(
      list: List<GroupType>,
      type: RecipientViewHolder.Type,
      group: RecipientGroup? = null
  ) = RecipientViewHolder(
      type,
      group,
      messageType,
      list,
      recipientsStringProvider,
      iconStringProvider
  )

  private fun setLoadingInProgress(inProgress: Boolean) {
    horizontalProgressBar.visibility = if (inProgress) View.VISIBLE else View.GONE
  }

  companion object {
    // Request code used when opening a nested recipient picker
    const val SELECT_RECIPIENT_REQUEST_CODE = 501

    /**
     * Tag used for the warnings logged by initRecipientsLists.
     */
    @JvmStatic
    var TAG: String = SelectRecipientActivity::class.java.name ?: "SelectRecipientActivity"

    /**
     * Constructs and returns the Intent that should be used to launch this Activity.
     */
    @JvmStatic
    fun getStartIntent(activity: Activity, networkEid: String, messageType: String): Intent {
      // Puts no group type, so onCreate reads the default ordinal and the top-level flow applies.
      return Intent(activity, SelectRecipientActivity::class.java).apply {
        putExtra("MESSAGE_TYPE", messageType)
        putExtra("NETWORK_EID", networkEid)
      }
    }
  }
}
