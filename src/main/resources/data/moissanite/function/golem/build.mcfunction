# Removes the arms ($(dx), $(dz) either side), the pumpkin and the stacked body blocks, then summons the golem
# where the lower body block stood, tagged with its kind and wearing the body block's item as its marker.
$fill ~-$(dx) ~-1 ~-$(dz) ~$(dx) ~-1 ~$(dz) air
fill ~ ~-2 ~ ~ ~ ~ air
$summon minecraft:iron_golem ~ ~-2.5 ~ {PlayerCreated:1b,Tags:["moissanite.golem.$(kind)"],equipment:{feet:{id:"$(block)",count:1,components:{"minecraft:custom_data":{moissanite_golem:"$(kind)"}}}},drop_chances:{feet:0.0f}}
